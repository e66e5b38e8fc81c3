/*
 * Groups four lists of receipt beans (transactions, errors, posts and control records) with the
 * year string they belong to. Nothing is created by default, so each list getter returns null
 * until its setter runs. Getters return the stored list itself, so changes made through a returned
 * list change the set.
 */
package layout.bean.receipt;

import java.util.ArrayList;

/**
 * The credit-card debit records of one bank and date, read from the files of one year.
 */
public class CrtlpaybankBeanSet {
	private String paycreditYear;
	private ArrayList<CrtlpaybankYYYYBean> arrTran;
	private ArrayList<CrtlpaybankerrorYYYYBean> arrError;
	private ArrayList<CrtlpaybankpostYYYYBean> arrPost;
	private ArrayList<CrctrlYYYYBean> arrCtrl;

	public String getPaycreditYear() {
		return paycreditYear;
	}

	public void setPaycreditYear(String paycreditYear) {
		this.paycreditYear = paycreditYear;
	}

	public ArrayList<CrtlpaybankYYYYBean> getArrTran() {
		return arrTran;
	}

	public void setArrTran(ArrayList<CrtlpaybankYYYYBean> arrTran) {
		this.arrTran = arrTran;
	}

	public ArrayList<CrtlpaybankerrorYYYYBean> getArrError() {
		return arrError;
	}

	public void setArrError(ArrayList<CrtlpaybankerrorYYYYBean> arrError) {
		this.arrError = arrError;
	}

	public ArrayList<CrtlpaybankpostYYYYBean> getArrPost() {
		return arrPost;
	}

	public void setArrPost(ArrayList<CrtlpaybankpostYYYYBean> arrPost) {
		this.arrPost = arrPost;
	}

	public ArrayList<CrctrlYYYYBean> getArrCtrl() {
		return arrCtrl;
	}

	public void setArrCtrl(ArrayList<CrctrlYYYYBean> arrCtrl) {
		this.arrCtrl = arrCtrl;
	}
}
