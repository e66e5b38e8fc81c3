/*
 * Reads, adds, changes and removes records in three year-suffixed files of the receipt store: bank
 * payment transactions, payment errors and control rows. Each method opens its file by the name
 * base plus offlineYear plus "@receipt" through CFile.opens. It positions an Mrecord cursor with
 * equal or equalGreat on a concatenated key, then walks forward with next() while the key fields
 * still match the request. searchDataOffline bundles the transaction and error reads into one
 * OfflinepaybankBeanSet. The write methods throw an Exception naming the file and its lastError
 * whenever insert, update or delete returns false.
 */
package rte.bl.dataaccess.receipt;

import java.util.ArrayList;

import layout.bean.receipt.OfflinectrlYYYYBean;
import layout.bean.receipt.OfflinectrlYYYYRecord;
import layout.bean.receipt.OfflinepaybankBeanSet;
import layout.bean.receipt.OfflinepaybankYYYYBean;
import layout.bean.receipt.OfflinepaybankYYYYRecord;
import layout.bean.receipt.OfflinepaybankerrorYYYYBean;
import layout.bean.receipt.OfflinepaybankerrorYYYYRecord;

import manit.Mrecord;

import utility.cfile.CFile;

public class OfflineDAO {

	 /**
	  * Runs two separate reads with the same arguments and packs them with the year into one
	  * result. For example, ("004", "25600908", "2561") reads offlinepaybank2561@receipt and
	  * offlinepaybankerror2561@receipt. Control rows from getCtrl are not part of this set.
	  */
	 public  OfflinepaybankBeanSet searchDataOffline(String bankCode,String payDate,String offlineYear) throws Exception {
			 OfflinepaybankBeanSet offlinepaybankBeanSet = new OfflinepaybankBeanSet();
			 offlinepaybankBeanSet.setOfflineYear(offlineYear);
			 offlinepaybankBeanSet.setArrTran(getTransaction(bankCode,payDate,offlineYear));
			 offlinepaybankBeanSet.setArrError(getError(bankCode,payDate,offlineYear));
			 return offlinepaybankBeanSet;
	 }
	 public ArrayList<OfflinepaybankYYYYBean> getTransaction(String bankCode,String payDate,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybank"+offlineYear+"@receipt");
		 ArrayList<OfflinepaybankYYYYBean> arrTran = new ArrayList<OfflinepaybankYYYYBean>();
		 OfflinepaybankYYYYBean transactionOfflineBean = null;
		 // equalGreat lands on the first key at or after bankCode+payDate, such as
		 // "004"+"25600908" = "00425600908". The loop then stops at the first row whose bankCode
		 // or payDate differs, so only that day's rows for that bank are collected. If no row is
		 // found, flag is false and the list comes back empty.
		 boolean flag = m.equalGreat(bankCode+payDate);
		 while (flag && m.get("bankCode").equals(bankCode) && m.get("payDate").equals(payDate)) {
			 // Each row is turned into a bean from m.copy() before next() moves the cursor.
			 transactionOfflineBean = OfflinepaybankYYYYRecord.getOfflinepaybankYYYYBean(m.copy());
			 arrTran.add(transactionOfflineBean);
			 flag = m.next();
		 }
		return arrTran;
	 }
	 
	 public ArrayList<OfflinepaybankerrorYYYYBean> getError(String bankCode,String payDate,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybankerror"+offlineYear+"@receipt");
		 ArrayList<OfflinepaybankerrorYYYYBean> arrError = new ArrayList<OfflinepaybankerrorYYYYBean>();
		 OfflinepaybankerrorYYYYBean errorOfflineBean = null;
		 // Same scan as getTransaction, applied to the error file with the same bankCode+payDate
		 // key.
		 boolean flag = m.equalGreat(bankCode+payDate);
		 while (flag && m.get("bankCode").equals(bankCode) && m.get("payDate").equals(payDate)) {
			 errorOfflineBean = OfflinepaybankerrorYYYYRecord.getOfflinepaybankerrorYYYYBean(m.copy());
			 arrError.add(errorOfflineBean);
			 flag = m.next();
		 }
		return arrError;
	 }
	 
	 public ArrayList<OfflinectrlYYYYBean> getCtrl(String bankCode,String payDate,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinectrl"+offlineYear+"@receipt");
		 ArrayList<OfflinectrlYYYYBean> arrCtrl = new ArrayList<OfflinectrlYYYYBean>();
		 OfflinectrlYYYYBean ctrlOfflineBean = null;
		 // The control file is searched with payDate first and bankCode second, for example
		 // "25600908"+"004". This is the reverse of the key order used for the transaction and
		 // error files.
		 boolean flag = m.equalGreat(payDate+bankCode);
		 while (flag && m.get("bankCode").equals(bankCode) && m.get("payDate").equals(payDate)) {
			 ctrlOfflineBean = OfflinectrlYYYYRecord.getOfflinectrlYYYYBean(m.copy());
			 arrCtrl.add(ctrlOfflineBean);
			 flag = m.next();
		 }
		return arrCtrl;
	 }
	 
	 public void insertTransaction (OfflinepaybankYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybank"+offlineYear+"@receipt");
		 // The bean is turned into its record bytes and loaded into the cursor, and insert()
		 // writes them. A false return means nothing was added, and the caller gets an Exception
		 // instead.
		 m.putBytes(OfflinepaybankYYYYRecord.getRecord(bean).getBytes());
		 if(!m.insert()){
			 throw new Exception("can not insert "+m.name()+"\n"+m.lastError());
		 }
	 }
	 
	 public void insertError (OfflinepaybankerrorYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybankerror"+offlineYear+"@receipt");
		 // Same insert pattern as insertTransaction, applied to the error file.
		 m.putBytes(OfflinepaybankerrorYYYYRecord.getRecord(bean).getBytes());
		 if(!m.insert()){
			 throw new Exception("can not insert "+m.name()+"\n"+m.lastError());
		 }
	 }
	 
	 public void insertCtrl (OfflinectrlYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinectrl"+offlineYear+"@receipt");
		 // Same insert pattern, applied to the control file.
		 m.putBytes(OfflinectrlYYYYRecord.getRecord(bean).getBytes());
		 if(!m.insert()){
			 throw new Exception("can not insert "+m.name()+"\n"+m.lastError());
		 }
	 }
	 
	 public void updateTran(OfflinepaybankYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybank"+offlineYear+"@receipt");
		 // start(2) switches the cursor to the second key, which is searched by policyNo+bankCode.
		 // One policy at one bank can hold rows for several pay dates, so only rows whose payDate
		 // equals the bean's are overwritten. The others are skipped.
		 m.start(2);
		 boolean flag = m.equalGreat(bean.getPolicyNo()+bean.getBankCode());
		 // The loop ends at the first row whose policyNo or bankCode no longer matches the bean.
		 while (flag && m.get("policyNo").equals(bean.getPolicyNo()) && m.get("bankCode").equals(bean.getBankCode())) {
			 if(m.get("payDate").equals(bean.getPayDate())){
				 m.putBytes(OfflinepaybankYYYYRecord.getRecord(bean).getBytes());
				 if(!m.update()){
					 throw new Exception("can not update "+m.name()+"\n"+m.lastError());
				 }
			 }
			 flag = m.next();
		 };
	 }
	 
	 public void updateError(OfflinepaybankerrorYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybankerror"+offlineYear+"@receipt");
		 m.start(2);
		 // Uses the same second-key scan as updateTran, but positions with equal rather than
		 // equalGreat.
		 boolean flag = m.equal(bean.getPolicyNo()+bean.getBankCode());
		 while (flag && m.get("policyNo").equals(bean.getPolicyNo()) && m.get("bankCode").equals(bean.getBankCode())) {
			 // Only the row for the bean's payDate is rewritten. An update failure stops the scan
			 // with an Exception.
			 if(m.get("payDate").equals(bean.getPayDate())){
				 m.putBytes(OfflinepaybankerrorYYYYRecord.getRecord(bean).getBytes());
				 if(!m.update()){
					 throw new Exception("can not update "+m.name()+"\n"+m.lastError());
				 }
			 }
			 flag = m.next();
		 };
	 }
	 
	 public void updateCtrl(OfflinectrlYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinectrl"+offlineYear+"@receipt");
		 // Looks up one exact row keyed by payDate+bankCode+sysTime. When no row matches, the
		 // method returns without updating anything and without an error.
		 if(m.equal(bean.getPayDate()+bean.getBankCode()+bean.getSysTime())){
			 m.putBytes(OfflinectrlYYYYRecord.getRecord(bean).getBytes());
			 if(!m.update()){
				 throw new Exception("can not update "+m.name()+"\n"+m.lastError());
			 }
		 }
	 }
	 
	 public void deleteTranByPayDate(OfflinepaybankYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybank"+offlineYear+"@receipt");
		 // Removes every transaction for one bank on one pay date, scanning the primary key the
		 // same way getTransaction does. The first delete that fails throws and leaves any rows
		 // still unvisited in place.
		 boolean flag = m.equalGreat(bean.getBankCode()+bean.getPayDate());
		 while (flag && m.get("bankCode").equals(bean.getBankCode()) && m.get("payDate").equals(bean.getPayDate())) {
			 if(!m.delete()){
				 throw new Exception("can not delete "+m.name()+"\n"+m.lastError());
			 }
			 flag = m.next();
		 }
	 }
	 
	 public void deleteTranByPolicyNo(OfflinepaybankYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybank"+offlineYear+"@receipt");
		 m.start(2);
		 // Second-key lookup by policyNo+bankCode. Within that range, only rows whose payDate
		 // equals the bean's are deleted.
		 boolean flag = m.equal(bean.getPolicyNo()+bean.getBankCode());
		 while (flag && m.get("policyNo").equals(bean.getPolicyNo()) && m.get("bankCode").equals(bean.getBankCode())) {
			 if(m.get("payDate").equals(bean.getPayDate())){
				 if(!m.delete()){
					throw new Exception("can not delete "+m.name()+"\n"+m.lastError());
				 }
			}
			flag = m.next();
		 };
	 }
	 
	 public void deleteErrorByPayDate(OfflinepaybankerrorYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybankerror"+offlineYear+"@receipt");
		 // Removes every error row for the bean's bank and pay date, one by one. The first failed
		 // delete stops the scan.
		 boolean flag = m.equalGreat(bean.getBankCode()+bean.getPayDate());
		 while (flag && m.get("bankCode").equals(bean.getBankCode()) && m.get("payDate").equals(bean.getPayDate())) {
			 if(!m.delete()){
				 throw new Exception("can not delete "+m.name()+"\n"+m.lastError());
			 }
			 flag = m.next();
		 }
	 }
	 
	 public void deleteErrorByPolicyNo(OfflinepaybankerrorYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinepaybankerror"+offlineYear+"@receipt");
		 m.start(2);
		 // Unlike deleteTranByPolicyNo, no payDate check is made here. Every error row for this
		 // policy at this bank is deleted, whatever its date.
		 boolean flag = m.equalGreat(bean.getPolicyNo()+bean.getBankCode());
		 while (flag && m.get("policyNo").equals(bean.getPolicyNo()) && m.get("bankCode").equals(bean.getBankCode())) {			
			 if(!m.delete()){
				 throw new Exception("can not delete "+m.name()+"\n"+m.lastError());
			 }
			 flag = m.next();
		}
		 
	 }
	 
	 public void deleteCtrl(OfflinectrlYYYYBean bean,String offlineYear) throws Exception {
		 Mrecord m = CFile.opens("offlinectrl"+offlineYear+"@receipt");
		 // The key is payDate+bankCode with no sysTime. This removes every control row for that
		 // day and bank, however many sysTime values exist.
		 boolean flag = m.equalGreat(bean.getPayDate()+bean.getBankCode());
		 while (flag && m.get("bankCode").equals(bean.getBankCode()) && m.get("payDate").equals(bean.getPayDate())) {	
			 if(!m.delete()){
				 throw new Exception("can not delete "+m.name()+"\n"+m.lastError());
			 }
			 flag = m.next();
		 }
	 }
	 
	 /**
	  * Builds sample beans, searches bank "004" for pay date "25600908" in the "2561" files, and
	  * prints the year and each transaction's policy number.
	  */
	 public static void main(String[] args) throws Exception {
	 	try {
	 		// Sample transaction bean
	 		OfflinepaybankYYYYBean transactionOfflineBean = OfflinepaybankYYYYBean.newInstance();
	 		transactionOfflineBean.setBankCode("004");
	 		transactionOfflineBean.setPayDate("25600908");
	 		transactionOfflineBean.setSequence("000001");
	 		transactionOfflineBean.setPolicyNo("22222222");
	 		transactionOfflineBean.setBranch("007");
	 		// Values are fixed-width strings: payPeriod is padded with two trailing spaces, and
	 		// amounts are zero-filled to twelve digits.
	 		transactionOfflineBean.setPayPeriod("0501  ");
	 		transactionOfflineBean.setBankAmount("000000000012");
	 		transactionOfflineBean.setPremium("000000000012");
	 		transactionOfflineBean.setName("Name");
	 		transactionOfflineBean.setReferenceNo("9009999");
	 		transactionOfflineBean.setSysDate("25600908");
	 		transactionOfflineBean.setSysTime("121212");
	 		transactionOfflineBean.setDueDate("25600930");
	 		transactionOfflineBean.setPolicyType("O");
	 		transactionOfflineBean.setPlanCode("CB");
	 		transactionOfflineBean.setMode("0");
	 		transactionOfflineBean.setUserID("9009999");
	 		transactionOfflineBean.setArea("1");
	 		transactionOfflineBean.setRpNo("000000000000");
	 		transactionOfflineBean.setSubmitNo("000000000000");
	 		transactionOfflineBean.setRefDetail("");
	 		transactionOfflineBean.setStatus("N");
	 		transactionOfflineBean.setStatusDate("25600908");
	 		transactionOfflineBean.setDocNo("");
	 		transactionOfflineBean.setDocDate("00000000");
	 		transactionOfflineBean.setCode("A");	 		
	 		// Sample error bean
	 		OfflinepaybankerrorYYYYBean errorOfflineBean = OfflinepaybankerrorYYYYBean.newInstance();
	 		errorOfflineBean.setSequence("000001");
	 		errorOfflineBean.setPolicyNo("22222222");
	 		errorOfflineBean.setBankCode("004");
	 		errorOfflineBean.setPayDate("25600908");
	 		errorOfflineBean.setBranch("007");
	 		errorOfflineBean.setPayPeriod("0501  ");
	 		errorOfflineBean.setBankAmount("000000000012");
	 		errorOfflineBean.setPremium("000000000012");
	 		errorOfflineBean.setName("Name");
	 		errorOfflineBean.setReferenceNo("9009999");
	 		errorOfflineBean.setSysDate("25600908");
	 		errorOfflineBean.setSysTime("121212");
	 		errorOfflineBean.setDueDate("25600930");
	 		errorOfflineBean.setPolicyType("O");
	 		errorOfflineBean.setPlanCode("CB");
	 		errorOfflineBean.setMode("0");
	 		errorOfflineBean.setUserID("9009999");
	 		errorOfflineBean.setErrorCode("00");
	 		errorOfflineBean.setErrorDate("00000000");
	 		errorOfflineBean.setRefDetail("");
	 		errorOfflineBean.setLinker("A");
	 		// Sample control bean
	 		OfflinectrlYYYYBean ctrlOfflineBean = OfflinectrlYYYYBean.newInstance();
	 		ctrlOfflineBean.setPayDate("25600908");
	 		ctrlOfflineBean.setSysDate("25600906");
	 		ctrlOfflineBean.setSysTime("25600915");
	 		ctrlOfflineBean.setBankCode("004");
	 		ctrlOfflineBean.setCaseMode0("000012");
	 		ctrlOfflineBean.setMode0Amount("0000000");
	 		ctrlOfflineBean.setCaseOtherMode("000001");
	 		ctrlOfflineBean.setOtherModeAmount("000001");
	 		ctrlOfflineBean.setCaseTakaful("000001");
	 		ctrlOfflineBean.setTakafulAmount("000000000");
	 		ctrlOfflineBean.setCaseFail("000001");
	 		ctrlOfflineBean.setFailAmount("000000001");
	 		ctrlOfflineBean.setStep("A");
	 		ctrlOfflineBean.setUserID("9009999");
	 		ctrlOfflineBean.setCaseBank("121212");
	 		ctrlOfflineBean.setBankAmount("121212");
	 		 
	 		// The year string only picks which year-suffixed files are opened. Here it gives names
	 		// such as offlinepaybank2561@receipt.
	 		String offlineYear = "2561";
		 	OfflineDAO dao = new OfflineDAO();
		 	// Only the transaction list is printed below. The error list read by the same call is
		 	// left unprinted.
		 	OfflinepaybankBeanSet offlinepaybankBeanSet = dao.searchDataOffline("004", "25600908", offlineYear);
		 	 
		 	String Year = offlinepaybankBeanSet.getOfflineYear();
		 	System.out.println(Year);
		 	 
		 	ArrayList<OfflinepaybankYYYYBean> arrTran = offlinepaybankBeanSet.getArrTran();
		 	for (int i = 0; i < arrTran.size(); i++) {
				 OfflinepaybankYYYYBean detail = arrTran.get(i);
				 System.out.println(detail.getPolicyNo());
			}
		 } catch (Exception e) {
		  // Any failure from opening or reading the files is caught here, and only its message is
		  // printed.
		  System.out.println(e.getMessage());
		 }
	 }
}
