/*
 * Converts between an OfflinepaybankYYYYBean and the fixed-width offlinepaybankYYYY@receipt
 * record. getRecord wraps a bean so that getBytes can turn it into bytes, and
 * getOfflinepaybankYYYYBean copies a read Mrecord into a new bean. getBytes hands 26 values to
 * CFile.getBytes, which pads or cuts each one to the width the layout dictionary gives, in the
 * dictionary's field order, so the argument order here must follow that dictionary.
 */
package layout.bean.receipt;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * A OfflinepaybankYYYYBean as a offlinepaybankYYYY@receipt record,
 * in the layout dictionary's field order.
 */
public class OfflinepaybankYYYYRecord {
	/**
	 * Held by reference, so getBytes reads the bean's values as they are at call time, not as they
	 * were when getRecord ran.
	 */
	private OfflinepaybankYYYYBean bean;

	public static OfflinepaybankYYYYRecord getRecord(OfflinepaybankYYYYBean bean) {
		OfflinepaybankYYYYRecord record = new OfflinepaybankYYYYRecord();
		record.bean = bean;
		return record;
	}

	public byte[] getBytes() {
		// CFile.getBytes pairs values with fields by position only, not by name, and writes a null
		// value as blanks.
		return CFile.getBytes("offlinepaybankYYYY@receipt", bean.getBankCode(), bean.getPayDate(),
			bean.getSequence(), bean.getPolicyNo(), bean.getBranch(), bean.getPayPeriod(),
			bean.getBankAmount(), bean.getPremium(), bean.getName(), bean.getReferenceNo(),
			bean.getSysDate(), bean.getSysTime(), bean.getDueDate(), bean.getPolicyType(),
			bean.getPlanCode(), bean.getMode(), bean.getUserID(), bean.getArea(), bean.getRpNo(),
			bean.getSubmitNo(), bean.getRefDetail(), bean.getStatus(), bean.getStatusDate(),
			bean.getDocNo(), bean.getDocDate(), bean.getCode());
	}

	public static OfflinepaybankYYYYBean getOfflinepaybankYYYYBean(Mrecord m) {
		OfflinepaybankYYYYBean bean = OfflinepaybankYYYYBean.newInstance();
		// Fields are read by name here, so the order of these setters does not matter, unlike the
		// argument order in getBytes.
		bean.setBankCode(m.get("bankCode"));
		bean.setPayDate(m.get("payDate"));
		bean.setSequence(m.get("sequence"));
		bean.setPolicyNo(m.get("policyNo"));
		bean.setBranch(m.get("branch"));
		bean.setPayPeriod(m.get("payPeriod"));
		bean.setBankAmount(m.get("bankAmount"));
		bean.setPremium(m.get("premium"));
		bean.setName(m.get("name"));
		bean.setReferenceNo(m.get("referenceNo"));
		bean.setSysDate(m.get("sysDate"));
		bean.setSysTime(m.get("sysTime"));
		bean.setDueDate(m.get("dueDate"));
		bean.setPolicyType(m.get("policyType"));
		bean.setPlanCode(m.get("planCode"));
		bean.setMode(m.get("mode"));
		bean.setUserID(m.get("userID"));
		bean.setArea(m.get("area"));
		bean.setRpNo(m.get("rpNo"));
		bean.setSubmitNo(m.get("submitNo"));
		bean.setRefDetail(m.get("refDetail"));
		bean.setStatus(m.get("status"));
		bean.setStatusDate(m.get("statusDate"));
		bean.setDocNo(m.get("docNo"));
		bean.setDocDate(m.get("docDate"));
		bean.setCode(m.get("code"));
		return bean;
	}
}
