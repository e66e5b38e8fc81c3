/*
 * Holds one control-total record for offline bank runs as sixteen String fields with plain
 * accessors. OfflinectrlYYYYRecord reads it from an Mrecord and writes it in this field order.
 * Counts and amounts stay as text, nothing is checked, and unset fields are null.
 */
package layout.bean.receipt;

/**
 * One record of offlinectrlYYYY@receipt: the control totals of one offline bank run.
 */
public class OfflinectrlYYYYBean {
	/**
	 * Declaration order matches OfflinectrlYYYYRecord.getBytes, where payDate comes first; unlike
	 * the debit control bean, there is no periodicDate.
	 */
	private String payDate;
	private String sysDate;
	private String sysTime;
	private String bankCode;
	/**
	 * Each case field is followed by its amount field, in the same pairing as in the getBytes
	 * argument list.
	 */
	private String caseMode0;
	private String mode0Amount;
	private String caseOtherMode;
	private String otherModeAmount;
	private String caseTakaful;
	private String takafulAmount;
	private String caseFail;
	private String failAmount;
	/**
	 * step comes before userID here and in the layout, the reverse of the debit control bean.
	 */
	private String step;
	private String userID;
	/**
	 * caseBank and bankAmount come last in the layout, after step and userID, not beside the other
	 * pairs.
	 */
	private String caseBank;
	private String bankAmount;

	/**
	 * Returns a new bean with all fields null.
	 */
	public static OfflinectrlYYYYBean newInstance() {
		return new OfflinectrlYYYYBean();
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

	public String getSysTime() {
		return sysTime;
	}

	public void setSysTime(String sysTime) {
		this.sysTime = sysTime;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getCaseMode0() {
		return caseMode0;
	}

	public void setCaseMode0(String caseMode0) {
		this.caseMode0 = caseMode0;
	}

	public String getMode0Amount() {
		return mode0Amount;
	}

	public void setMode0Amount(String mode0Amount) {
		this.mode0Amount = mode0Amount;
	}

	public String getCaseOtherMode() {
		return caseOtherMode;
	}

	public void setCaseOtherMode(String caseOtherMode) {
		this.caseOtherMode = caseOtherMode;
	}

	public String getOtherModeAmount() {
		return otherModeAmount;
	}

	public void setOtherModeAmount(String otherModeAmount) {
		this.otherModeAmount = otherModeAmount;
	}

	public String getCaseTakaful() {
		return caseTakaful;
	}

	public void setCaseTakaful(String caseTakaful) {
		this.caseTakaful = caseTakaful;
	}

	public String getTakafulAmount() {
		return takafulAmount;
	}

	public void setTakafulAmount(String takafulAmount) {
		this.takafulAmount = takafulAmount;
	}

	public String getCaseFail() {
		return caseFail;
	}

	public void setCaseFail(String caseFail) {
		this.caseFail = caseFail;
	}

	public String getFailAmount() {
		return failAmount;
	}

	public void setFailAmount(String failAmount) {
		this.failAmount = failAmount;
	}

	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getCaseBank() {
		return caseBank;
	}

	public void setCaseBank(String caseBank) {
		this.caseBank = caseBank;
	}

	public String getBankAmount() {
		return bankAmount;
	}

	public void setBankAmount(String bankAmount) {
		this.bankAmount = bankAmount;
	}
}
