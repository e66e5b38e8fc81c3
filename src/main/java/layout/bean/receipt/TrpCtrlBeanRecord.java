/*
 * Converts between a TrpCtrlBean and a fixed-width trpctrl@receipt record. getBytes passes the six
 * properties to CFile.getBytes in layout order, and getTrpCtrlBean copies a read Mrecord into a
 * new bean by field name.
 */
package layout.bean.receipt;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * A TrpCtrlBean as a trpctrl@receipt record,
 * in the layout dictionary's field order.
 */
public class TrpCtrlBeanRecord {
	private TrpCtrlBean bean;

	public static TrpCtrlBeanRecord getRecord(TrpCtrlBean bean) {
		TrpCtrlBeanRecord record = new TrpCtrlBeanRecord();
		record.bean = bean;
		return record;
	}

	public byte[] getBytes() {
		// Position decides which width each value gets, so rpNo must stay first and the rest keep
		// the dictionary's order.
		return CFile.getBytes("trpctrl@receipt", bean.getRpNo(), bean.getRequestDate(),
			bean.getBranch(), bean.getCurrentStatus(), bean.getOriginalStatus(), bean.getStatusDate());
	}

	public static TrpCtrlBean getTrpCtrlBean(Mrecord m) {
		TrpCtrlBean bean = TrpCtrlBean.newInstance();
		bean.setRpNo(m.get("rpNo"));
		bean.setRequestDate(m.get("requestDate"));
		bean.setBranch(m.get("branch"));
		bean.setCurrentStatus(m.get("currentStatus"));
		bean.setOriginalStatus(m.get("originalStatus"));
		bean.setStatusDate(m.get("statusDate"));
		return bean;
	}
}
