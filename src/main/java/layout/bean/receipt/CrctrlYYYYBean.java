/*
 * Carries the fifteen string values of one control record between callers and
 * CrctrlYYYYBeanRecord, which fills an instance from an Mrecord and turns one back into bytes.
 * Every field is a String, including the case counts and the amounts, so nothing here parses, pads
 * or range-checks them. Each field starts null, and each setter stores exactly what it is given.
 */
package layout.bean.receipt;

/**
 * One record of crctrlYYYY@receipt: the control totals of one credit-card debit run.
 */
public class CrctrlYYYYBean {
	/**
	 * The three dates are plain strings; this class neither checks their format nor compares them.
	 */
	private String periodicDate;
	private String payDate;
	private String sysDate;
	private String bankCode;
	/**
	 * Counts and amounts come in pairs (casePrepare with prepareAmount, caseSumbmit with
	 * submitAmount, caseErrMaster with masterErrorAmount, caseFailBank with bankFailAmount), and
	 * nothing here ties a count to its amount, so callers set both.
	 */
	private String casePrepare;
	private String prepareAmount;
	/**
	 * The getter, the setter and the Mrecord key read in CrctrlYYYYBeanRecord all use this exact
	 * spelling, so renaming only one of them breaks the read path.
	 */
	private String caseSumbmit;
	private String submitAmount;
	private String caseErrMaster;
	private String masterErrorAmount;
	private String caseFailBank;
	private String bankFailAmount;
	private String userID;
	private String step;
	private String sysTime;

	/**
	 * Returns a fresh bean with no defaults, so any getter called before its setter returns null.
	 */
	public static CrctrlYYYYBean newInstance() {
		return new CrctrlYYYYBean();
	}

	public String getPeriodicDate() {
		return periodicDate;
	}

	public void setPeriodicDate(String periodicDate) {
		this.periodicDate = periodicDate;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getSysDate() {
		return sysDate;
	}

	public void setSysDate(String sysDate) {
		this.sysDate = sysDate;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getCasePrepare() {
		return casePrepare;
	}

	public void setCasePrepare(String casePrepare) {
		this.casePrepare = casePrepare;
	}

	public String getPrepareAmount() {
		return prepareAmount;
	}

	public void setPrepareAmount(String prepareAmount) {
		this.prepareAmount = prepareAmount;
	}

	public String getCaseSumbmit() {
		return caseSumbmit;
	}

	public void setCaseSumbmit(String caseSumbmit) {
		this.caseSumbmit = caseSumbmit;
	}

	public String getSubmitAmount() {
		return submitAmount;
	}

	public void setSubmitAmount(String submitAmount) {
		this.submitAmount = submitAmount;
	}

	public String getCaseErrMaster() {
		return caseErrMaster;
	}

	public void setCaseErrMaster(String caseErrMaster) {
		this.caseErrMaster = caseErrMaster;
	}

	public String getMasterErrorAmount() {
		return masterErrorAmount;
	}

	public void setMasterErrorAmount(String masterErrorAmount) {
		this.masterErrorAmount = masterErrorAmount;
	}

	public String getCaseFailBank() {
		return caseFailBank;
	}

	public void setCaseFailBank(String caseFailBank) {
		this.caseFailBank = caseFailBank;
	}

	public String getBankFailAmount() {
		return bankFailAmount;
	}

	public void setBankFailAmount(String bankFailAmount) {
		this.bankFailAmount = bankFailAmount;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}
}
