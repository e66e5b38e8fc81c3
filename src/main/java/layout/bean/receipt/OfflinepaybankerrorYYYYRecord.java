/*
 * Converts between an OfflinepaybankerrorYYYYBean and its fixed-width
 * offlinepaybankerrorYYYY@receipt record. getRecord wraps a bean, getBytes lays out its 21 values
 * through CFile.getBytes, and getOfflinepaybankerrorYYYYBean builds a new bean from a read Mrecord
 * by field name. The byte layout comes only from the argument order in getBytes matched against
 * the layout dictionary. A field added to the dictionary therefore needs a value added here at the
 * same position.
 */
package layout.bean.receipt;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * A OfflinepaybankerrorYYYYBean as a offlinepaybankerrorYYYY@receipt record,
 * in the layout dictionary's field order.
 */
public class OfflinepaybankerrorYYYYRecord {
	/**
	 * Held by reference, so getBytes writes the bean's current values.
	 */
	private OfflinepaybankerrorYYYYBean bean;

	public static OfflinepaybankerrorYYYYRecord getRecord(OfflinepaybankerrorYYYYBean bean) {
		OfflinepaybankerrorYYYYRecord record = new OfflinepaybankerrorYYYYRecord();
		record.bean = bean;
		return record;
	}

	public byte[] getBytes() {
		// sequence leads here, while the paybank record starts with bankCode; the order must match
		// this layout's own field list, because values get their widths by position.
		return CFile.getBytes("offlinepaybankerrorYYYY@receipt", bean.getSequence(),
			bean.getPolicyNo(), bean.getBankCode(), bean.getPayDate(), bean.getBranch(),
			bean.getPayPeriod(), bean.getBankAmount(), bean.getPremium(), bean.getName(),
			bean.getReferenceNo(), bean.getSysDate(), bean.getSysTime(), bean.getDueDate(),
			bean.getPolicyType(), bean.getPlanCode(), bean.getMode(), bean.getUserID(),
			bean.getErrorCode(), bean.getErrorDate(), bean.getRefDetail(), bean.getLinker());
	}

	public static OfflinepaybankerrorYYYYBean getOfflinepaybankerrorYYYYBean(Mrecord m) {
		// Reads by name, so the order of these setters is free; each call gives a fresh bean.
		OfflinepaybankerrorYYYYBean bean = OfflinepaybankerrorYYYYBean.newInstance();
		bean.setSequence(m.get("sequence"));
		bean.setPolicyNo(m.get("policyNo"));
		bean.setBankCode(m.get("bankCode"));
		bean.setPayDate(m.get("payDate"));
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
		bean.setErrorCode(m.get("errorCode"));
		bean.setErrorDate(m.get("errorDate"));
		bean.setRefDetail(m.get("refDetail"));
		bean.setLinker(m.get("linker"));
		return bean;
	}
}
