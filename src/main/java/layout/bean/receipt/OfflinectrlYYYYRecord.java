/*
 * Converts offline control totals in both directions. getRecord wraps a bean so getBytes can pass
 * its sixteen fields, in layout order, to CFile.getBytes under the offlinectrlYYYY@receipt layout
 * name. The static getOfflinectrlYYYYBean fills a new bean from a read Mrecord by key name.
 */
package layout.bean.receipt;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * A OfflinectrlYYYYBean as a offlinectrlYYYY@receipt record,
 * in the layout dictionary's field order.
 */
public class OfflinectrlYYYYRecord {
	/**
	 * Held by reference, so setter calls on the bean after wrapping change what getBytes writes.
	 */
	private OfflinectrlYYYYBean bean;

	public static OfflinectrlYYYYRecord getRecord(OfflinectrlYYYYBean bean) {
		OfflinectrlYYYYRecord record = new OfflinectrlYYYYRecord();
		record.bean = bean;
		return record;
	}

	public byte[] getBytes() {
		// Position decides which layout field each value fills, so caseBank and bankAmount must
		// stay last, after step and userID.
		return CFile.getBytes("offlinectrlYYYY@receipt", bean.getPayDate(), bean.getSysDate(),
			bean.getSysTime(), bean.getBankCode(), bean.getCaseMode0(), bean.getMode0Amount(),
			bean.getCaseOtherMode(), bean.getOtherModeAmount(), bean.getCaseTakaful(),
			bean.getTakafulAmount(), bean.getCaseFail(), bean.getFailAmount(), bean.getStep(),
			bean.getUserID(), bean.getCaseBank(), bean.getBankAmount());
	}

	/**
	 * Keys are read by name, so the order of these lines has no effect, but each must match the
	 * layout's field name.
	 */
	public static OfflinectrlYYYYBean getOfflinectrlYYYYBean(Mrecord m) {
		OfflinectrlYYYYBean bean = OfflinectrlYYYYBean.newInstance();
		bean.setPayDate(m.get("payDate"));
		bean.setSysDate(m.get("sysDate"));
		bean.setSysTime(m.get("sysTime"));
		bean.setBankCode(m.get("bankCode"));
		bean.setCaseMode0(m.get("caseMode0"));
		bean.setMode0Amount(m.get("mode0Amount"));
		bean.setCaseOtherMode(m.get("caseOtherMode"));
		bean.setOtherModeAmount(m.get("otherModeAmount"));
		bean.setCaseTakaful(m.get("caseTakaful"));
		bean.setTakafulAmount(m.get("takafulAmount"));
		bean.setCaseFail(m.get("caseFail"));
		bean.setFailAmount(m.get("failAmount"));
		bean.setStep(m.get("step"));
		bean.setUserID(m.get("userID"));
		bean.setCaseBank(m.get("caseBank"));
		bean.setBankAmount(m.get("bankAmount"));
		return bean;
	}
}
