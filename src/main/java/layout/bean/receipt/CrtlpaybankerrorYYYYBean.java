/*
 * Holds one failed credit-card debit as thirty string properties: the transaction bean's set
 * without docDate and docNo. CrtlpaybankerrorYYYYRecord fills it from an Mrecord and writes it out
 * through getBytes. Setters keep their argument as given and getters return it, with no validation
 * or conversion. Fields stay null until set, and instances share nothing.
 */
package layout.bean.receipt;

/**
 * One record of crtlpaybankerrorYYYY@receipt: a credit-card debit transaction that failed.
 */
public class CrtlpaybankerrorYYYYBean {
	/**
	 * Declared in the order CrtlpaybankerrorYYYYRecord passes them to CFile.getBytes, which makes
	 * a mismatch with the layout order easy to spot.
	 */
	private String periodicDate;
	private String bankCode;
	private String branch;
	private String reference;
	private String cardName;
	/**
	 * sysDate and sysTime are separate strings; nothing here combines or checks them.
	 */
	private String sysDate;
	private String sysTime;
	private String policyType;
	private String policyNo;
	private String mode;
	private String planCode;
	/**
	 * payPeriod, dueDate and numPeriod are independent strings; nothing derives one from another.
	 */
	private String payPeriod;
	private String dueDate;
	private String numPeriod;
	/**
	 * The amount fields are text. Any arithmetic needs the caller to parse them, and padding is
	 * kept exactly as supplied.
	 */
	private String premium;
	private String premiumRiderOffer;
	private String benefit;
	private String useAmount;
	private String area;
	private String rpNo;
	private String submitNo;
	private String payDate;
	private String submitDate;
	/**
	 * resultfromPolicy, resultfromBank and resultDate are set independently; none is filled from
	 * the others.
	 */
	private String resultfromPolicy;
	private String resultfromBank;
	private String resultDate;
	private String userID;
	/**
	 * status and statusDate are independent; changing one leaves the other as it was.
	 */
	private String status;
	private String statusDate;
	/**
	 * Here code follows statusDate directly, while the transaction bean puts docDate and docNo
	 * between them, so positional code that reuses the transaction order would misplace it.
	 */
	private String code;

	/**
	 * Returns a new bean with every property null.
	 */
	public static CrtlpaybankerrorYYYYBean newInstance() {
		return new CrtlpaybankerrorYYYYBean();
	}

	public String getPeriodicDate() {
		return periodicDate;
	}

	public void setPeriodicDate(String periodicDate) {
		this.periodicDate = periodicDate;
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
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

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getPayPeriod() {
		return payPeriod;
	}

	public void setPayPeriod(String payPeriod) {
		this.payPeriod = payPeriod;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getNumPeriod() {
		return numPeriod;
	}

	public void setNumPeriod(String numPeriod) {
		this.numPeriod = numPeriod;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getPremiumRiderOffer() {
		return premiumRiderOffer;
	}

	public void setPremiumRiderOffer(String premiumRiderOffer) {
		this.premiumRiderOffer = premiumRiderOffer;
	}

	public String getBenefit() {
		return benefit;
	}

	public void setBenefit(String benefit) {
		this.benefit = benefit;
	}

	public String getUseAmount() {
		return useAmount;
	}

	public void setUseAmount(String useAmount) {
		this.useAmount = useAmount;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getRpNo() {
		return rpNo;
	}

	public void setRpNo(String rpNo) {
		this.rpNo = rpNo;
	}

	public String getSubmitNo() {
		return submitNo;
	}

	public void setSubmitNo(String submitNo) {
		this.submitNo = submitNo;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

	public String getResultfromPolicy() {
		return resultfromPolicy;
	}

	public void setResultfromPolicy(String resultfromPolicy) {
		this.resultfromPolicy = resultfromPolicy;
	}

	public String getResultfromBank() {
		return resultfromBank;
	}

	public void setResultfromBank(String resultfromBank) {
		this.resultfromBank = resultfromBank;
	}

	public String getResultDate() {
		return resultDate;
	}

	public void setResultDate(String resultDate) {
		this.resultDate = resultDate;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(String statusDate) {
		this.statusDate = statusDate;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
