/*
 * Holds one offline bank transaction as twenty-six String fields with plain accessors and no
 * logic, so values stay as text and unset fields are null. Its field order begins with bankCode,
 * payDate and sequence rather than periodicDate. It includes name, referenceNo, refDetail and
 * bankAmount, which the debit transaction beans lack.
 */
package layout.bean.receipt;

/**
 * One record of offlinepaybankYYYY@receipt: an offline bank transaction.
 */
public class OfflinepaybankYYYYBean {
	private String bankCode;
	private String payDate;
	/**
	 * Text like the other fields; this class does not parse or number it.
	 */
	private String sequence;
	private String policyNo;
	private String branch;
	private String payPeriod;
	/**
	 * bankAmount and premium are separate fields, both text, and nothing here compares them.
	 */
	private String bankAmount;
	private String premium;
	private String name;
	/**
	 * This is a different name from the reference field of the debit transaction beans, so code
	 * copying between them must map one to the other.
	 */
	private String referenceNo;
	private String sysDate;
	private String sysTime;
	private String dueDate;
	private String policyType;
	private String planCode;
	/**
	 * mode comes after planCode here, while the debit beans place it before planCode.
	 */
	private String mode;
	private String userID;
	private String area;
	private String rpNo;
	private String submitNo;
	/**
	 * refDetail has no counterpart in the debit transaction beans.
	 */
	private String refDetail;
	/**
	 * status and statusDate both appear, as in the debit transaction bean.
	 */
	private String status;
	private String statusDate;
	/**
	 * docNo is declared before docDate here, the reverse of the debit transaction and post beans.
	 */
	private String docNo;
	private String docDate;
	/**
	 * code is the last field, as in the other transaction beans.
	 */
	private String code;

	/**
	 * Returns a new bean with all fields null, the same as the implicit constructor.
	 */
	public static OfflinepaybankYYYYBean newInstance() {
		return new OfflinepaybankYYYYBean();
	}

	public String getBankCode() {
		return bankCode;
	}

	public void setBankCode(String bankCode) {
		this.bankCode = bankCode;
	}

	public String getPayDate() {
		return payDate;
	}

	public void setPayDate(String payDate) {
		this.payDate = payDate;
	}

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getPayPeriod() {
		return payPeriod;
	}

	public void setPayPeriod(String payPeriod) {
		this.payPeriod = payPeriod;
	}

	public String getBankAmount() {
		return bankAmount;
	}

	public void setBankAmount(String bankAmount) {
		this.bankAmount = bankAmount;
	}

	public String getPremium() {
		return premium;
	}

	public void setPremium(String premium) {
		this.premium = premium;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReferenceNo() {
		return referenceNo;
	}

	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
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

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getPlanCode() {
		return planCode;
	}

	public void setPlanCode(String planCode) {
		this.planCode = planCode;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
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

	public String getRefDetail() {
		return refDetail;
	}

	public void setRefDetail(String refDetail) {
		this.refDetail = refDetail;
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

	public String getDocNo() {
		return docNo;
	}

	public void setDocNo(String docNo) {
		this.docNo = docNo;
	}

	public String getDocDate() {
		return docDate;
	}

	public void setDocDate(String docDate) {
		this.docDate = docDate;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
