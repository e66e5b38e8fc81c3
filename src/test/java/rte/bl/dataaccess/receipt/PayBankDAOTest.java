/*
 * Checks PayBankDAO on the four paybank year files for 2561 (datlpaybank, datlpaybankerror,
 * datlpaybankpost and dactrl), under a fresh data root per test. Beans are built with lettered
 * properties and chosen keys, and payPeriod is always "0201  " with its two trailing spaces.
 * insertAll lays down one policy for two banks and two periodic dates. Tests search by bank and
 * periodic date, then check updates, deletes and main against what the search returns and against
 * raw line counts.
 */
package rte.bl.dataaccess.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import layout.bean.receipt.DactrlYYYYBean;
import layout.bean.receipt.DatlpaybankBeanSet;
import layout.bean.receipt.DatlpaybankYYYYBean;
import layout.bean.receipt.DatlpaybankerrorYYYYBean;
import layout.bean.receipt.DatlpaybankpostYYYYBean;

import org.junit.Test;

public class PayBankDAOTest extends DataRootTest {
	PayBankDAO dao = new PayBankDAO();

	static DatlpaybankYYYYBean tran(String bank, String periodic, String policy, String payDate) throws Exception {
		// payDate is a separate argument, so a second transaction can share bank, periodic date
		// and policy yet differ in pay date.
		return bean(DatlpaybankYYYYBean.newInstance(), "bankCode", bank, "periodicDate", periodic, "policyNo", policy, "payPeriod", "0201  ", "payDate", payDate);
	}

	static DatlpaybankerrorYYYYBean error(String bank, String periodic, String policy) throws Exception {
		return bean(DatlpaybankerrorYYYYBean.newInstance(), "bankCode", bank, "periodicDate", periodic, "policyNo", policy, "payPeriod", "0201  ");
	}

	static DatlpaybankpostYYYYBean post(String bank, String periodic, String policy, String status) throws Exception {
		return bean(DatlpaybankpostYYYYBean.newInstance(), "bankCode", bank, "periodicDate", periodic, "policyNo", policy, "payPeriod", "0201  ", "status", status);
	}

	static DactrlYYYYBean ctrl(String periodic, String bank) throws Exception {
		return bean(DactrlYYYYBean.newInstance(), "periodicDate", periodic, "bankCode", bank);
	}

	/** Records of policy 28268925: bank 004 on periodic dates 25600916 and 25600915, bank 006 on 25600915. */
	void insertAll() throws Exception {
		// Three bank and date pairs, each given one record of every kind, so each file holds three
		// lines after this.
		for (String[] bd : new String[][] {{"004", "25600916"}, {"004", "25600915"}, {"006", "25600915"}}) {
			// In these records the pay date equals the periodic date.
			dao.insertTransaction(tran(bd[0], bd[1], "28268925", bd[1]), "2561");
			dao.insertError(error(bd[0], bd[1], "28268925"), "2561");
			dao.insertPost(post(bd[0], bd[1], "28268925", "N"), "2561");
			dao.insertCtrl(ctrl(bd[1], bd[0]), "2561");
		}
	}

	@Test
	public void searchGivesTheFourKindsOfOneBankAndPeriodicDate() throws Exception {
		insertAll();
		// Bank 004 on 25600915 gives one record of each kind; the 25600916 records and the bank
		// 006 records stay out.
		DatlpaybankBeanSet set = dao.searchDataOfPaybank("004", "25600915", "2561");
		assertEquals("2561", set.getPaybankYear());
		assertEquals(fields(tran("004", "25600915", "28268925", "25600915")), fields(set.getArrTran().toArray()));
		assertEquals(fields(error("004", "25600915", "28268925")), fields(set.getArrError().toArray()));
		assertEquals(fields(post("004", "25600915", "28268925", "N")), fields(set.getArrPost().toArray()));
		assertEquals(fields(ctrl("25600915", "004")), fields(set.getArrCtrl().toArray()));

		// No data exists for bank 005, so all four lists are empty.
		set = dao.searchDataOfPaybank("005", "25600915", "2561");
		assertTrue(set.getArrTran().isEmpty() && set.getArrError().isEmpty() && set.getArrPost().isEmpty() && set.getArrCtrl().isEmpty());
	}

	@Test
	public void updatesRewriteTheRecordsOfTheirKeyAndPeriodicDate() throws Exception {
		insertAll();
		// A fourth transaction with the same bank, periodic date and policy, but pay date
		// 25600917.
		dao.insertTransaction(tran("004", "25600915", "28268925", "25600917"), "2561");
		DatlpaybankYYYYBean tran = tran("004", "25600915", "28268925", "25600915");
		tran.setPremium("000000000099");
		// Of the policy's two 004/25600915 transactions, only the one with pay date 25600915 takes
		// the new premium; the assert below expects the 25600917 one unchanged.
		dao.updateTran(tran, "2561");
		DatlpaybankerrorYYYYBean error = error("006", "25600915", "28268925");
		error.setStatus("C");
		// Sent for bank 006, yet it rewrites the policy's 25600915 records of both banks, bank
		// code included, so the bank 006 search below finds two equal errors; the 25600916 record
		// stays.
		dao.updateError(error, "2561");
		DatlpaybankpostYYYYBean post = post("006", "25600915", "28268925", "N");
		post.setCode("Z");
		dao.updatePost(post, "2561");
		DactrlYYYYBean ctrl = ctrl("25600915", "006");
		ctrl.setStep("Z");
		dao.updateCtrl(ctrl, "2561");
		// No control record exists for 25600914, and the three-line count below shows this update
		// adds none.
		dao.updateCtrl(ctrl("25600914", "006"), "2561");
		// Policy 11111111 has no records, and the four-line count below shows this update adds
		// none.
		dao.updateTran(tran("004", "25600915", "11111111", "25600916"), "2561");

		DatlpaybankBeanSet set = dao.searchDataOfPaybank("004", "25600915", "2561");
		// Expected order: the updated record first, then the 25600917 one.
		assertEquals(fields(tran, tran("004", "25600915", "28268925", "25600917")), fields(set.getArrTran().toArray()));
		set = dao.searchDataOfPaybank("006", "25600915", "2561");
		// the policy's records of bank 004 on that date too
		assertEquals(fields(error, error), fields(set.getArrError().toArray()));
		assertEquals(fields(post, post), fields(set.getArrPost().toArray()));
		assertEquals(fields(ctrl), fields(set.getArrCtrl().toArray()));
		set = dao.searchDataOfPaybank("004", "25600916", "2561");
		assertEquals(fields(error("004", "25600916", "28268925")), fields(set.getArrError().toArray()));
		assertEquals(fields(post("004", "25600916", "28268925", "N")), fields(set.getArrPost().toArray()));
		// Three lines from insertAll plus the 25600917 insert.
		assertEquals(4, lines("datlpaybank2561@receipt").size());
		assertEquals(3, lines("dactrl2561@receipt").size());
	}

	@Test
	public void deletesRemoveTheirRecordsAndNoOthers() throws Exception {
		insertAll();
		// Three more policies for bank 004 on 25600915, giving each of the three data files six
		// lines, while dactrl keeps three.
		for (String policy : new String[] {"11111111", "22222222", "33333333"}) {
			dao.insertTransaction(tran("004", "25600915", policy, "25600916"), "2561");
			dao.insertError(error("004", "25600915", policy), "2561");
			dao.insertPost(post("004", "25600915", policy, "N"), "2561");
		}
		// With a blank policy, each delete by periodic date clears bank 004 on 25600915 from its
		// file, leaving the 004/25600916 and 006/25600915 records: two lines per file.
		dao.deleteTranByPeriodicDate(tran("004", "25600915", "", ""), "2561");
		dao.deleteErrorByPeriodicDate(error("004", "25600915", ""), "2561");
		dao.deletePostByPeriodicDate(post("004", "25600915", "", ""), "2561");
		dao.deleteCtrl(ctrl("25600915", "004"), "2561");
		DatlpaybankBeanSet set = dao.searchDataOfPaybank("004", "25600915", "2561");
		assertTrue(set.getArrTran().isEmpty() && set.getArrError().isEmpty() && set.getArrPost().isEmpty() && set.getArrCtrl().isEmpty());
		for (String file : new String[] {"datlpaybank2561", "datlpaybankerror2561", "datlpaybankpost2561", "dactrl2561"}) {
			assertEquals(file, 2, lines(file + "@receipt").size());
		}

		// An extra post with status C; the later delete uses an N bean yet leaves no 006 post, so
		// status does not limit that delete.
		dao.insertPost(post("006", "25600915", "28268925", "C"), "2561");
		dao.deleteTranByPolicyNo(tran("006", "25600915", "28268925", "25600915"), "2561");
		dao.deleteErrorByPolicyNo(error("006", "25600915", "28268925"), "2561");
		dao.deletePostByPolicyNo(post("006", "25600915", "28268925", "N"), "2561");
		set = dao.searchDataOfPaybank("006", "25600915", "2561");
		assertTrue(set.getArrTran().isEmpty() && set.getArrError().isEmpty() && set.getArrPost().isEmpty());
		set = dao.searchDataOfPaybank("004", "25600916", "2561");
		// The same policy's 004/25600916 records survive, so these deletes keep to the bank and
		// periodic date given.
		assertTrue(set.getArrTran().size() == 1 && set.getArrError().size() == 1 && set.getArrPost().size() == 1);
	}

	@Test
	public void mainRemovesBank004sRecordsOfTheDate() throws Throwable {
		insertAll();
		// Output is captured and not checked; only the files' state afterwards is.
		output(() -> PayBankDAO.main(new String[0]));
		DatlpaybankBeanSet set = dao.searchDataOfPaybank("004", "25600915", "2561");
		assertTrue(set.getArrTran().isEmpty() && set.getArrError().isEmpty() && set.getArrPost().isEmpty());
		// The bank 004 control record for 25600915 survives main, while that bank's transaction,
		// error and post for the date are gone.
		assertEquals(1, set.getArrCtrl().size());
		assertEquals(1, dao.searchDataOfPaybank("006", "25600915", "2561").getArrTran().size());
		assertEquals(1, dao.searchDataOfPaybank("004", "25600916", "2561").getArrTran().size());
	}
}
