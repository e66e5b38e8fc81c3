import layout.bean.receipt.OfflinepaybankBeanSet;
import layout.bean.receipt.OfflinepaybankYYYYBean;
import layout.bean.receipt.OfflinepaybankerrorYYYYBean;

import rte.bl.dataaccess.receipt.OfflineDAO;

/**
 * Puts two offline bank transactions and one error of bank 004 on pay date 25600908 into the
 * 2561 files through OfflineDAO and prints what searchDataOffline returns. Those of an earlier
 * run are deleted first, so every run prints the same.
 */
public class ReceiptExample {
	public static void main(String[] args) throws Exception {
		OfflineDAO dao = new OfflineDAO();
		OfflinepaybankYYYYBean tran = OfflinepaybankYYYYBean.newInstance();
		tran.setBankCode("004");
		tran.setPayDate("25600908");
		dao.deleteTranByPayDate(tran, "2561");
		OfflinepaybankerrorYYYYBean error = OfflinepaybankerrorYYYYBean.newInstance();
		error.setBankCode("004");
		error.setPayDate("25600908");
		dao.deleteErrorByPayDate(error, "2561");

		tran.setSequence("000001");
		tran.setPolicyNo("22222222");
		tran.setName("Somchai");
		tran.setPremium("000000000012");
		dao.insertTransaction(tran, "2561");
		tran.setSequence("000002");
		tran.setPolicyNo("33333333");
		tran.setName("Malee");
		tran.setPremium("000000000450");
		dao.insertTransaction(tran, "2561");
		error.setSequence("000001");
		error.setPolicyNo("44444444");
		error.setErrorCode("01");
		dao.insertError(error, "2561");

		OfflinepaybankBeanSet set = dao.searchDataOffline("004", "25600908", "2561");
		System.out.println("year " + set.getOfflineYear());
		for (OfflinepaybankYYYYBean t : set.getArrTran()) {
			System.out.println("transaction " + t.getSequence() + " policy " + t.getPolicyNo() + " " + t.getName() + " premium " + t.getPremium());
		}
		for (OfflinepaybankerrorYYYYBean e : set.getArrError()) {
			System.out.println("error " + e.getSequence() + " policy " + e.getPolicyNo() + " code " + e.getErrorCode());
		}
	}
}
