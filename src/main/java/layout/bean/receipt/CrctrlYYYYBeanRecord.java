/*
 * Converts between CrctrlYYYYBean and the crctrlYYYY@receipt record. getBytes hands the layout
 * name and the bean's values to CFile.getBytes, and the static getCrctrlYYYYBean builds a new bean
 * from an Mrecord by field name. The two directions share no state, so reading needs no getRecord
 * call.
 */
package layout.bean.receipt;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * A CrctrlYYYYBean as a crctrlYYYY@receipt record,
 * in the layout dictionary's field order.
 */
public class CrctrlYYYYBeanRecord {
	/**
	 * Set only by getRecord, which stores the caller's bean itself, so edits made to the bean
	 * later still show in getBytes.
	 */
	private CrctrlYYYYBean bean;

	public static CrctrlYYYYBeanRecord getRecord(CrctrlYYYYBean bean) {
		CrctrlYYYYBeanRecord record = new CrctrlYYYYBeanRecord();
		record.bean = bean;
		return record;
	}

	public byte[] getBytes() {
		// Values go in by position, so this argument order must match the layout. A null bean
		// fails here rather than in getRecord.
		return CFile.getBytes("crctrlYYYY@receipt", bean.getPeriodicDate(), bean.getPayDate(),
			bean.getSysDate(), bean.getBankCode(), bean.getCasePrepare(), bean.getPrepareAmount(),
			bean.getCaseSumbmit(), bean.getSubmitAmount(), bean.getCaseErrMaster(),
			bean.getMasterErrorAmount(), bean.getCaseFailBank(), bean.getBankFailAmount(),
			bean.getUserID(), bean.getStep(), bean.getSysTime());
	}

	public static CrctrlYYYYBean getCrctrlYYYYBean(Mrecord m) {
		CrctrlYYYYBean bean = CrctrlYYYYBean.newInstance();
		bean.setPeriodicDate(m.get("periodicDate"));
		bean.setPayDate(m.get("payDate"));
		bean.setSysDate(m.get("sysDate"));
		bean.setBankCode(m.get("bankCode"));
		bean.setCasePrepare(m.get("casePrepare"));
		bean.setPrepareAmount(m.get("prepareAmount"));
		bean.setCaseSumbmit(m.get("caseSumbmit"));
		bean.setSubmitAmount(m.get("submitAmount"));
		bean.setCaseErrMaster(m.get("caseErrMaster"));
		bean.setMasterErrorAmount(m.get("masterErrorAmount"));
		bean.setCaseFailBank(m.get("caseFailBank"));
		bean.setBankFailAmount(m.get("bankFailAmount"));
		bean.setUserID(m.get("userID"));
		bean.setStep(m.get("step"));
		bean.setSysTime(m.get("sysTime"));
		return bean;
	}
}
