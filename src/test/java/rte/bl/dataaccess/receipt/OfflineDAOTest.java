/*
 * Checks OfflineDAO against real files under the per-test data root, all for year 2561. Helpers
 * build transaction, error and control beans with every property lettered and only the key fields
 * chosen. Each test inserts records through the DAO, then either reads them back by bank and pay
 * date or counts the raw lines of offlinepaybank2561, offlinepaybankerror2561 and offlinectrl2561
 * under receipt. Beans are compared field by field through fields(). The tests cover search order
 * and filtering, updates, deletes, the message when a file cannot be written, and what main
 * prints.
 */
package rte.bl.dataaccess.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;

import layout.bean.receipt.OfflinectrlYYYYBean;
import layout.bean.receipt.OfflinepaybankBeanSet;
import layout.bean.receipt.OfflinepaybankYYYYBean;
import layout.bean.receipt.OfflinepaybankerrorYYYYBean;

import org.junit.Test;

public class OfflineDAOTest extends DataRootTest {
	/**
	 * JUnit 4 makes a new test instance for each test method, so each test gets its own DAO.
	 */
	OfflineDAO dao = new OfflineDAO();

	/**
	 * Apart from the four given keys, every property carries its setter letter, so two beans built
	 * with the same keys compare equal.
	 */
	static OfflinepaybankYYYYBean tran(String bank, String date, String sequence, String policy) throws Exception {
		return bean(OfflinepaybankYYYYBean.newInstance(), "bankCode", bank, "payDate", date, "sequence", sequence, "policyNo", policy);
	}

	static OfflinepaybankerrorYYYYBean error(String bank, String date, String sequence, String policy) throws Exception {
		return bean(OfflinepaybankerrorYYYYBean.newInstance(), "bankCode", bank, "payDate", date, "sequence", sequence, "policyNo", policy);
	}

	static OfflinectrlYYYYBean ctrl(String date, String bank, String time) throws Exception {
		return bean(OfflinectrlYYYYBean.newInstance(), "payDate", date, "bankCode", bank, "sysTime", time);
	}

	@Test
	public void searchGivesOneBankAndDateInKeyOrder() throws Exception {
		// Inserted out of key order and mixed with another bank and another date, so the search
		// must both filter and sort: the expected list is first (sequence 000001), then second
		// (000002).
		OfflinepaybankYYYYBean second = tran("004", "25600908", "000002", "22222222");
		OfflinepaybankYYYYBean first = tran("004", "25600908", "000001", "33333333");
		for (OfflinepaybankYYYYBean b : Arrays.asList(second, tran("006", "25600908", "000001", "1"), first,
				tran("004", "25600909", "000001", "1"))) {
			dao.insertTransaction(b, "2561");
		}
		OfflinepaybankerrorYYYYBean error = error("004", "25600908", "000001", "44444444");
		dao.insertError(error("006", "25600908", "000001", "1"), "2561");
		dao.insertError(error, "2561");

		// Bank 004 on 25600908 matches two transactions and one error; the 006 error and the
		// 25600909 transaction stay out.
		OfflinepaybankBeanSet set = dao.searchDataOffline("004", "25600908", "2561");
		assertEquals("2561", set.getOfflineYear());
		assertEquals(fields(first, second), fields(set.getArrTran().toArray()));
		assertEquals(fields(error), fields(set.getArrError().toArray()));

		// A bank with no records gives empty lists, not null.
		set = dao.searchDataOffline("005", "25600908", "2561");
		assertTrue(set.getArrTran().isEmpty() && set.getArrError().isEmpty());
	}

	@Test
	public void ctrlIsReadAndUpdatedByItsOwnKey() throws Exception {
		OfflinectrlYYYYBean ctrl = ctrl("25600908", "004", "25600915");
		for (OfflinectrlYYYYBean b : Arrays.asList(ctrl("25600908", "006", "25600915"), ctrl, ctrl("25600909", "004", "25600915"))) {
			dao.insertCtrl(b, "2561");
		}
		// Of the three control records, only the one for bank 004 and date 25600908 comes back.
		List<OfflinectrlYYYYBean> got = dao.getCtrl("004", "25600908", "2561");
		assertEquals(fields(ctrl), fields(got.toArray()));

		ctrl.setStep("Z");
		dao.updateCtrl(ctrl, "2561");
		// Same bank and date but sysTime 25600916: the asserts below show this update neither
		// replaces the Z record nor adds one, so the control key reaches beyond bank and date.
		dao.updateCtrl(ctrl("25600908", "004", "25600916"), "2561");
		assertEquals("Z", dao.getCtrl("004", "25600908", "2561").get(0).getStep());
		assertEquals(1, dao.getCtrl("004", "25600908", "2561").size());
	}

	@Test
	public void updatesRewriteEveryRecordOfThePolicyOnThePayDate() throws Exception {
		dao.insertTransaction(tran("004", "25600908", "000001", "22222222"), "2561");
		dao.insertTransaction(tran("004", "25600909", "000001", "22222222"), "2561");
		dao.insertTransaction(tran("004", "25600908", "000002", "22222222"), "2561");
		dao.insertError(error("004", "25600908", "000001", "22222222"), "2561");
		dao.insertError(error("004", "25600909", "000001", "22222222"), "2561");
		dao.insertError(error("004", "25600908", "000002", "22222222"), "2561");

		// Sequence 000003 matches no stored record, yet both records of the policy on 25600908
		// take this bean's values, while the 25600909 record stays as inserted; the update goes by
		// policy and pay date.
		OfflinepaybankYYYYBean tran = tran("004", "25600908", "000003", "22222222");
		tran.setPremium("000000000099");
		dao.updateTran(tran, "2561");
		OfflinepaybankerrorYYYYBean error = error("004", "25600908", "000003", "22222222");
		error.setErrorCode("99");
		dao.updateError(error, "2561");

		// fields(tran, tran) means two records, both now equal to the updated bean, its sequence
		// included.
		assertEquals(fields(tran, tran), fields(dao.getTransaction("004", "25600908", "2561").toArray()));
		assertEquals(fields(tran("004", "25600909", "000001", "22222222")), fields(dao.getTransaction("004", "25600909", "2561").toArray()));
		assertEquals(fields(error, error), fields(dao.getError("004", "25600908", "2561").toArray()));
		assertEquals(fields(error("004", "25600909", "000001", "22222222")), fields(dao.getError("004", "25600909", "2561").toArray()));
	}

	@Test
	public void deletesRemoveTheirRecordsAndNoOthers() throws Exception {
		// Three records of each kind for bank 004 on 25600908; each policy number is "1" followed
		// by the sequence.
		for (String sequence : new String[] {"000001", "000002", "000003"}) {
			dao.insertTransaction(tran("004", "25600908", sequence, "1" + sequence), "2561");
			dao.insertError(error("004", "25600908", sequence, "1" + sequence), "2561");
			dao.insertCtrl(ctrl("25600908", "004", sequence), "2561");
		}
		dao.insertTransaction(tran("004", "25600909", "000001", "22222222"), "2561");
		dao.insertError(error("006", "25600908", "000001", "22222222"), "2561");
		dao.insertCtrl(ctrl("25600908", "006", "000001"), "2561");

		// Blank sequence and policy: each delete by bank and pay date removes all three records,
		// leaving the 25600909 transaction, the 006 error and the 006 control, one line per file.
		dao.deleteTranByPayDate(tran("004", "25600908", "", ""), "2561");
		dao.deleteErrorByPayDate(error("004", "25600908", "", ""), "2561");
		dao.deleteCtrl(ctrl("25600908", "004", ""), "2561");
		assertEquals(1, lines("offlinepaybank2561@receipt").size());
		assertEquals(1, lines("offlinepaybankerror2561@receipt").size());
		assertEquals(1, lines("offlinectrl2561@receipt").size());
		assertEquals("006", dao.getCtrl("006", "25600908", "2561").get(0).getBankCode());

		// Adds policy 22222222 again on 25600908 so both dates hold it; the delete by policy then
		// removes only the pay date given.
		dao.insertTransaction(tran("004", "25600908", "000002", "22222222"), "2561");
		dao.deleteTranByPolicyNo(tran("004", "25600908", "", "22222222"), "2561");
		assertEquals(1, dao.getTransaction("004", "25600909", "2561").size());
		assertEquals(0, dao.getTransaction("004", "25600908", "2561").size());

		dao.insertError(error("006", "25600909", "000001", "22222222"), "2561");
		dao.insertError(error("006", "25600908", "000002", "33333333"), "2561");
		// Pay date is blank, yet both 22222222 errors go, from 25600908 and 25600909, and only the
		// 33333333 one is left, so this delete does not use the pay date.
		dao.deleteErrorByPolicyNo(error("006", "", "", "22222222"), "2561");
		assertEquals(1, lines("offlinepaybankerror2561@receipt").size());
	}

	@Test
	public void anInsertThatCanNotBeWrittenThrowsWithTheFileName() throws Exception {
		// Points the root at a plain file, so no receipt folder can be made under it and the
		// insert must fail.
		System.setProperty("cfile.root", root.newFile().getPath());
		try {
			dao.insertTransaction(tran("004", "25600908", "000001", "22222222"), "2561");
			fail();
		} catch (Exception e) {
			// Only the start is checked: the file's full name and a newline.
			assertTrue(e.getMessage().startsWith("can not insert offlinepaybank2561@receipt\n"));
		}
	}

	@Test
	public void mainPrintsTheYearAndBank004sPolicies() throws Throwable {
		dao.insertTransaction(tran("004", "25600908", "000001", "22222222"), "2561");
		dao.insertTransaction(tran("004", "25600908", "000002", "33333333"), "2561");
		dao.insertTransaction(tran("004", "25600909", "000001", "44444444"), "2561");
		// main takes no arguments; the expected output is the year, then bank 004's policies of
		// 25600908 in sequence order, one per line, without the 25600909 one.
		String out = output(() -> OfflineDAO.main(new String[0]));
		// %n gives the platform line separator, the same one println uses.
		assertEquals(String.format("2561%n22222222%n33333333%n"), out);
	}
}
