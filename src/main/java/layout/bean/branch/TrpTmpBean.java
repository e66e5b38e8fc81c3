/*
 * Holds three independent string fields, each null until its setter runs; setters store the given
 * value without checks, and newInstance just calls the default constructor.
 */
package layout.bean.branch;

/**
 * One record of trptmp@cbranch: a receipt number reserved for a sale.
 */
public class TrpTmpBean {
	private String branch;
	private String ownerSaleID;
	private String rpNo;

	public static TrpTmpBean newInstance() {
		return new TrpTmpBean();
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getOwnerSaleID() {
		return ownerSaleID;
	}

	public void setOwnerSaleID(String ownerSaleID) {
		this.ownerSaleID = ownerSaleID;
	}

	public String getRpNo() {
		return rpNo;
	}

	public void setRpNo(String rpNo) {
		this.rpNo = rpNo;
	}
}
