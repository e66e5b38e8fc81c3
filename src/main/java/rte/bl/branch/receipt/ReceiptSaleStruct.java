package rte.bl.branch.receipt;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * Reads the sales structure, salestruct@cbranch, keyed by saleID.
 */
public class ReceiptSaleStruct {

	/** The sale's sai code, or "00000" when the sale is not there. */
	public String getSai(String saleId) throws Exception {
		Mrecord m = CFile.opens("salestruct@cbranch");
		if (m.equal(saleId) && m.get("saleID").equals(saleId)) {
			return m.get("sai");
		}
		return "00000";
	}
}
