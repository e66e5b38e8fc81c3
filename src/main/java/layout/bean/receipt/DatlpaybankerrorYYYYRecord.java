/*
 * Converts failed bank-debit records in both directions. getRecord wraps a bean so getBytes can
 * pass its twenty-five fields, in layout order, to CFile.getBytes under the
 * datlpaybankerrorYYYY@receipt layout name. The static getDatlpaybankerrorYYYYBean fills a new
 * bean from a read Mrecord by field name.
 */
package layout.bean.receipt;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * A DatlpaybankerrorYYYYBean as a datlpaybankerrorYYYY@receipt record,
 * in the layout dictionary's field order.
 */
public class DatlpaybankerrorYYYYRecord {
	/**
	 * Held by reference, so changes to the bean after getRecord show up in the next getBytes call.
	 */
	private DatlpaybankerrorYYYYBean bean;

	public static DatlpaybankerrorYYYYRecord getRecord(DatlpaybankerrorYYYYBean bean) {
		DatlpaybankerrorYYYYRecord record = new DatlpaybankerrorYYYYRecord();
		record.bean = bean;
		return record;
	}

	public byte[] getBytes() {
		// Arguments match the layout by position. The sixth is getSystime, and the list ends with
		// statusDate and code because this layout has no docDate or docNo.
		return CFile.getBytes("datlpaybankerrorYYYY@receipt", bean.getPeriodicDate(),
			bean.getBankCode(), bean.getBranch(), bean.getReference(), bean.getSysDate(),
			bean.getSystime(), bean.getPolicyType(), bean.getPolicyNo(), bean.getMode(),
			bean.getPlanCode(), bean.getPayPeriod(), bean.getDueDate(), bean.getPremium(),
			bean.getArea(), bean.getRpNo(), bean.getSubmitNo(), bean.getPayDate(),
			bean.getSubmitDate(), bean.getResultformPolicy(), bean.getResultformBank(),
			bean.getResultDate(), bean.getUserID(), bean.getStatus(), bean.getStatusDate(),
			bean.getCode());
	}

	public static DatlpaybankerrorYYYYBean getDatlpaybankerrorYYYYBean(Mrecord m) {
		DatlpaybankerrorYYYYBean bean = DatlpaybankerrorYYYYBean.newInstance();
		bean.setPeriodicDate(m.get("periodicDate"));
		bean.setBankCode(m.get("bankCode"));
		bean.setBranch(m.get("branch"));
		bean.setReference(m.get("reference"));
		bean.setSysDate(m.get("sysDate"));
		// This layout's key is systime in lower case, unlike the sysTime key read by the
		// transaction and post records.
		bean.setSystime(m.get("systime"));
		bean.setPolicyType(m.get("policyType"));
		bean.setPolicyNo(m.get("policyNo"));
		bean.setMode(m.get("mode"));
		bean.setPlanCode(m.get("planCode"));
		bean.setPayPeriod(m.get("payPeriod"));
		bean.setDueDate(m.get("dueDate"));
		bean.setPremium(m.get("premium"));
		bean.setArea(m.get("area"));
		bean.setRpNo(m.get("rpNo"));
		bean.setSubmitNo(m.get("submitNo"));
		bean.setPayDate(m.get("payDate"));
		bean.setSubmitDate(m.get("submitDate"));
		bean.setResultformPolicy(m.get("resultformPolicy"));
		bean.setResultformBank(m.get("resultformBank"));
		bean.setResultDate(m.get("resultDate"));
		bean.setUserID(m.get("userID"));
		bean.setStatus(m.get("status"));
		bean.setStatusDate(m.get("statusDate"));
		bean.setCode(m.get("code"));
		return bean;
	}
}
