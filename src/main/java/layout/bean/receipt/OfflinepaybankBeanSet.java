package layout.bean.receipt;

import java.util.ArrayList;

/**
 * The offline bank records of one bank and date, read from the files of one year.
 */
public class OfflinepaybankBeanSet {
	private String offlineYear;
	private ArrayList<OfflinepaybankYYYYBean> arrTran;
	private ArrayList<OfflinepaybankerrorYYYYBean> arrError;

	public String getOfflineYear() {
		return offlineYear;
	}

	public void setOfflineYear(String offlineYear) {
		this.offlineYear = offlineYear;
	}

	public ArrayList<OfflinepaybankYYYYBean> getArrTran() {
		return arrTran;
	}

	public void setArrTran(ArrayList<OfflinepaybankYYYYBean> arrTran) {
		this.arrTran = arrTran;
	}

	public ArrayList<OfflinepaybankerrorYYYYBean> getArrError() {
		return arrError;
	}

	public void setArrError(ArrayList<OfflinepaybankerrorYYYYBean> arrError) {
		this.arrError = arrError;
	}
}
