/*
 * Holds one trpctrl@receipt record as six String properties: a receipt number, its request date
 * and branch, a current and an original status, and a status date. Getters and setters store
 * values as given, with no checks, and newInstance gives a bean with every property null.
 */
package layout.bean.receipt;

/**
 * One record of trpctrl@receipt: an issued receipt number and its status.
 */
public class TrpCtrlBean {
	private String rpNo;
	private String requestDate;
	private String branch;
	/**
	 * currentStatus and originalStatus are separate fields, so setting one leaves the other
	 * unchanged.
	 */
	private String currentStatus;
	private String originalStatus;
	private String statusDate;

	public static TrpCtrlBean newInstance() {
		return new TrpCtrlBean();
	}

	public String getRpNo() {
		return rpNo;
	}

	public void setRpNo(String rpNo) {
		this.rpNo = rpNo;
	}

	public String getRequestDate() {
		return requestDate;
	}

	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public String getOriginalStatus() {
		return originalStatus;
	}

	public void setOriginalStatus(String originalStatus) {
		this.originalStatus = originalStatus;
	}

	public String getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(String statusDate) {
		this.statusDate = statusDate;
	}
}
