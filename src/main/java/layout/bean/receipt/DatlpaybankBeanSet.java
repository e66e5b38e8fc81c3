/*
 * Groups the transaction, error, post and control beans of one year into four lists plus the year
 * string, with no logic of its own.
 */
package layout.bean.receipt;

import java.util.ArrayList;

/**
 * The bank-debit records of one bank and date, read from the files of one year.
 */
public class DatlpaybankBeanSet {
	/**
	 * The year is kept as a String and is not checked or parsed here.
	 */
	private String paybankYear;
	/**
	 * Lists are stored and returned by reference, so adding to a list taken from a getter changes
	 * the set; each list stays null until its setter is called.
	 */
	private ArrayList<DatlpaybankYYYYBean> arrTran;
	private ArrayList<DatlpaybankerrorYYYYBean> arrError;
	private ArrayList<DatlpaybankpostYYYYBean> arrPost;
	private ArrayList<DactrlYYYYBean> arrCtrl;

	public String getPaybankYear() {
		return paybankYear;
	}

	public void setPaybankYear(String paybankYear) {
		this.paybankYear = paybankYear;
	}

	public ArrayList<DatlpaybankYYYYBean> getArrTran() {
		return arrTran;
	}

	public void setArrTran(ArrayList<DatlpaybankYYYYBean> arrTran) {
		this.arrTran = arrTran;
	}

	public ArrayList<DatlpaybankerrorYYYYBean> getArrError() {
		return arrError;
	}

	public void setArrError(ArrayList<DatlpaybankerrorYYYYBean> arrError) {
		this.arrError = arrError;
	}

	public ArrayList<DatlpaybankpostYYYYBean> getArrPost() {
		return arrPost;
	}

	public void setArrPost(ArrayList<DatlpaybankpostYYYYBean> arrPost) {
		this.arrPost = arrPost;
	}

	public ArrayList<DactrlYYYYBean> getArrCtrl() {
		return arrCtrl;
	}

	public void setArrCtrl(ArrayList<DactrlYYYYBean> arrCtrl) {
		this.arrCtrl = arrCtrl;
	}
}
