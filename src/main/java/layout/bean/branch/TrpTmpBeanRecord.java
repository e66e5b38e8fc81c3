package layout.bean.branch;

import utility.cfile.CFile;

/**
 * A TrpTmpBean as a trptmp@cbranch record,
 * in the layout dictionary's field order.
 */
public class TrpTmpBeanRecord {
	private TrpTmpBean bean;

	public static TrpTmpBeanRecord getRecord(TrpTmpBean bean) {
		TrpTmpBeanRecord record = new TrpTmpBeanRecord();
		record.bean = bean;
		return record;
	}

	public byte[] getBytes() {
		return CFile.getBytes("trptmp@cbranch", bean.getBranch(), bean.getOwnerSaleID(),
			bean.getRpNo());
	}
}
