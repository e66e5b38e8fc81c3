/*
 * Maps CrtlpaybankYYYYBean to and from the crtlpaybankYYYY@receipt record. Writing goes through
 * getRecord and then getBytes, which passes the layout name and the bean's thirty-two getter
 * values, in declaration order, to CFile.getBytes. Reading goes through the static
 * getCrtlpaybankYYYYBean and needs no record instance. Both directions list the same properties,
 * so a property added to the bean must be added to both.
 */
package layout.bean.receipt;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * A CrtlpaybankYYYYBean as a crtlpaybankYYYY@receipt record,
 * in the layout dictionary's field order.
 */
public class CrtlpaybankYYYYRecord {
	/**
	 * Stores the caller's bean, not a copy, so values are read only when getBytes runs.
	 */
	private CrtlpaybankYYYYBean bean;

	public static CrtlpaybankYYYYRecord getRecord(CrtlpaybankYYYYBean bean) {
		CrtlpaybankYYYYRecord record = new CrtlpaybankYYYYRecord();
		record.bean = bean;
		return record;
	}

	public byte[] getBytes() {
		// CFile.getBytes receives these values by position only. Swapping two arguments still
		// compiles but writes each value into the other's field. A null bean throws here.
		return CFile.getBytes("crtlpaybankYYYY@receipt", bean.getPeriodicDate(), bean.getBankCode(),
			bean.getBranch(), bean.getReference(), bean.getCardName(), bean.getSysDate(),
			bean.getSysTime(), bean.getPolicyType(), bean.getPolicyNo(), bean.getMode(),
			bean.getPlanCode(), bean.getPayPeriod(), bean.getDueDate(), bean.getNumPeriod(),
			bean.getPremium(), bean.getPremiumRiderOffer(), bean.getBenefit(), bean.getUseAmount(),
			bean.getArea(), bean.getRpNo(), bean.getSubmitNo(), bean.getPayDate(),
			bean.getSubmitDate(), bean.getResultfromPolicy(), bean.getResultfromBank(),
			bean.getResultDate(), bean.getUserID(), bean.getStatus(), bean.getStatusDate(),
			bean.getDocDate(), bean.getDocNo(), bean.getCode());
	}

	/**
	 * Builds a fresh bean and copies each property from the Mrecord under a key spelled like the
	 * property. A null record throws at the first get.
	 */
	public static CrtlpaybankYYYYBean getCrtlpaybankYYYYBean(Mrecord m) {
		CrtlpaybankYYYYBean bean = CrtlpaybankYYYYBean.newInstance();
		bean.setPeriodicDate(m.get("periodicDate"));
		bean.setBankCode(m.get("bankCode"));
		bean.setBranch(m.get("branch"));
		bean.setReference(m.get("reference"));
		bean.setCardName(m.get("cardName"));
		bean.setSysDate(m.get("sysDate"));
		bean.setSysTime(m.get("sysTime"));
		bean.setPolicyType(m.get("policyType"));
		bean.setPolicyNo(m.get("policyNo"));
		bean.setMode(m.get("mode"));
		bean.setPlanCode(m.get("planCode"));
		bean.setPayPeriod(m.get("payPeriod"));
		bean.setDueDate(m.get("dueDate"));
		bean.setNumPeriod(m.get("numPeriod"));
		bean.setPremium(m.get("premium"));
		bean.setPremiumRiderOffer(m.get("premiumRiderOffer"));
		bean.setBenefit(m.get("benefit"));
		bean.setUseAmount(m.get("useAmount"));
		bean.setArea(m.get("area"));
		bean.setRpNo(m.get("rpNo"));
		bean.setSubmitNo(m.get("submitNo"));
		bean.setPayDate(m.get("payDate"));
		bean.setSubmitDate(m.get("submitDate"));
		bean.setResultfromPolicy(m.get("resultfromPolicy"));
		bean.setResultfromBank(m.get("resultfromBank"));
		bean.setResultDate(m.get("resultDate"));
		bean.setUserID(m.get("userID"));
		bean.setStatus(m.get("status"));
		bean.setStatusDate(m.get("statusDate"));
		bean.setDocDate(m.get("docDate"));
		bean.setDocNo(m.get("docNo"));
		bean.setCode(m.get("code"));
		return bean;
	}
}
