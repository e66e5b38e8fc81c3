/*
 * Reads and writes bank payment data kept in four year-suffixed files: transactions, errors,
 * posted items and one control record per bank and period. Each method builds the file name from a
 * base name plus the year, opens it with CFile.opens under "@receipt", and works through the
 * returned Mrecord. Reads position on a key and walk forward while the bank code and periodic date
 * still match, turning each record into a bean; searchDataOfPaybank gathers all four lists into
 * one DatlpaybankBeanSet. Writes turn a bean into record bytes and insert, update or delete. A
 * false return becomes an Exception naming the file and its last error.
 */
package rte.bl.dataaccess.receipt;

import java.util.ArrayList;

import layout.bean.receipt.DactrlYYYYBean;
import layout.bean.receipt.DactrlYYYYBeanRecord;
import layout.bean.receipt.DatlpaybankBeanSet;
import layout.bean.receipt.DatlpaybankYYYYBean;
import layout.bean.receipt.DatlpaybankYYYYRecord;
import layout.bean.receipt.DatlpaybankerrorYYYYBean;
import layout.bean.receipt.DatlpaybankerrorYYYYRecord;
import layout.bean.receipt.DatlpaybankpostYYYYBean;
import layout.bean.receipt.DatlpaybankpostYYYYRecord;

import manit.Mrecord;

import utility.cfile.CFile;

public class PayBankDAO {
	
	/**
	 * The class keeps no fields, and each data method opens its own handle per call, so nothing
	 * carries over between calls and one instance can serve any year.
	 */
	public PayBankDAO(){
		
	}
	

	/**
	 * Calls the four readers in turn with the same arguments and stores each list in the set along
	 * with the year. A list is empty, not null, when no record matches. An exception from any
	 * reader stops the search, and no partial set is returned.
	 */
	public DatlpaybankBeanSet searchDataOfPaybank(String bankCode, String paybankPeriod, String year)throws Exception{
		
		DatlpaybankBeanSet pbSet = new DatlpaybankBeanSet();
		pbSet.setPaybankYear(year);
		pbSet.setArrTran(getTransaction(bankCode, paybankPeriod, year));
		pbSet.setArrError(getError(bankCode, paybankPeriod, year));
		pbSet.setArrPost(getPost(bankCode, paybankPeriod, year));
		pbSet.setArrCtrl(getCtrl(bankCode, paybankPeriod, year));
		
		return pbSet;
	}
	
	public ArrayList<DatlpaybankYYYYBean> getTransaction(String bankCode, String paybankPeriod, String year)throws Exception{
		
		// With year "2561" this opens "datlpaybank2561@receipt"; the other methods build their
		// file names the same way.
		String fileName = "datlpaybank"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		ArrayList<DatlpaybankYYYYBean> alTran = new ArrayList<DatlpaybankYYYYBean>();
		DatlpaybankYYYYBean tranBean = null;
		boolean ret;
		// The lookup key is the bank code followed by the period, e.g. "004" + "25600915" gives
		// "00425600915". Several records can share this pair, so the loop below reads on until one
		// of the two fields changes or next() returns false.
		ret = mrecord.equal(bankCode+paybankPeriod);
		// When ret is false the && stops before get() is called, so a missing key returns an empty
		// list without reading any field.
		while(ret && mrecord.get("bankCode").equals(bankCode)&& mrecord.get("periodicDate").equals(paybankPeriod)){ //ตามหลายคนใช้ equal จะทำให้คืนค่ามากกว่า 1 record
			tranBean = DatlpaybankYYYYRecord.getDatlpaybankYYYYBean(mrecord.copy());
			alTran.add(tranBean);
			ret = mrecord.next();
		}
		return  alTran;
	}
	
	
	public ArrayList<DatlpaybankerrorYYYYBean> getError(String bankCode, String paybankPeriod, String year)throws Exception{
		
		String fileName = "datlpaybankerror"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		ArrayList<DatlpaybankerrorYYYYBean> alError = new ArrayList<DatlpaybankerrorYYYYBean>();
		DatlpaybankerrorYYYYBean errorBean = null;
		boolean ret;
		// Same key and stopping rule as getTransaction, applied to the error file.
		ret = mrecord.equal(bankCode+paybankPeriod);
		while(ret && mrecord.get("bankCode").equals(bankCode)&& mrecord.get("periodicDate").equals(paybankPeriod)){ //ตามหลายคนใช้ equal จะทำให้คืนค่ามากกว่า 1 record
			errorBean = DatlpaybankerrorYYYYRecord.getDatlpaybankerrorYYYYBean(mrecord.copy());
			alError.add(errorBean);
			ret = mrecord.next();
		}
		return  alError;
	}
	
	public ArrayList<DatlpaybankpostYYYYBean> getPost(String bankCode, String paybankPeriod, String year)throws Exception{
		
		String fileName = "datlpaybankpost"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		ArrayList<DatlpaybankpostYYYYBean> alPost = new ArrayList<DatlpaybankpostYYYYBean>();
		DatlpaybankpostYYYYBean postBean = null;
		boolean ret;
		ret = mrecord.equal(bankCode+paybankPeriod);
		// Same key and stopping rule as getTransaction, applied to the post file.
		while(ret && mrecord.get("bankCode").equals(bankCode)&& mrecord.get("periodicDate").equals(paybankPeriod)){ //ตามหลายคนใช้ equal จะทำให้คืนค่ามากกว่า 1 record
			postBean = DatlpaybankpostYYYYRecord.getDatlpaybankpostYYYYBean(mrecord.copy());
			alPost.add(postBean);
			ret = mrecord.next();
		}
		return  alPost;
	}
	
	public ArrayList<DactrlYYYYBean> getCtrl(String bankCode, String paybankPeriod, String year)throws Exception{
		
		String fileName = "dactrl"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		ArrayList<DactrlYYYYBean> alCtrl = new ArrayList<DactrlYYYYBean>();
		DactrlYYYYBean ctrlBean = null;
		boolean ret;
		// The control file's key puts the period first, e.g. "25600915" + "004" gives
		// "25600915004". updateCtrl and deleteCtrl use the same order.
		ret = mrecord.equal(paybankPeriod+bankCode);
		while(ret && mrecord.get("bankCode").equals(bankCode)&& mrecord.get("periodicDate").equals(paybankPeriod)){ //ตามหลายคนใช้ equal จะทำให้คืนค่ามากกว่า 1 record
			ctrlBean = DactrlYYYYBeanRecord.getDactrlYYYYBean(mrecord.copy());
			alCtrl.add(ctrlBean);
			ret = mrecord.next();
		}
		return  alCtrl;
	}
	
	/**
	 * Does no lookup before inserting. Any false return from insert, whatever its cause, is raised
	 * as an Exception carrying the file name and lastError().
	 */
	public void insertTransaction(DatlpaybankYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybank"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		DatlpaybankYYYYRecord tranRecord = DatlpaybankYYYYRecord.getRecord(bean);
		mrecord.putBytes(tranRecord.getBytes());
		if(!mrecord.insert())throw new Exception("can not insert "+mrecord.name()+"\n"+mrecord.lastError());
	}
	
	/**
	 * Same insert steps as insertTransaction, for the error file.
	 */
	public void insertError(DatlpaybankerrorYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybankerror"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		DatlpaybankerrorYYYYRecord errorRecord = DatlpaybankerrorYYYYRecord.getRecord(bean);
		mrecord.putBytes(errorRecord.getBytes());
		if(!mrecord.insert())throw new Exception("can not insert "+mrecord.name()+"\n"+mrecord.lastError());
	}
	
	/**
	 * Same insert steps as insertTransaction, for the post file.
	 */
	public void insertPost(DatlpaybankpostYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybankpost"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		DatlpaybankpostYYYYRecord postRecord = DatlpaybankpostYYYYRecord.getRecord(bean);
		mrecord.putBytes(postRecord.getBytes());
		if(!mrecord.insert())throw new Exception("can not insert "+mrecord.name()+"\n"+mrecord.lastError());
	}
	
	/**
	 * Same insert steps as insertTransaction, for the control file.
	 */
	public void insertCtrl(DactrlYYYYBean bean, String year)throws Exception{
		String fileName = "dactrl"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		DactrlYYYYBeanRecord ctrlRecord = DactrlYYYYBeanRecord.getRecord(bean);
		mrecord.putBytes(ctrlRecord.getBytes());
		if(!mrecord.insert())throw new Exception("can not insert "+mrecord.name()+"\n"+mrecord.lastError());
	}
	
	/**
	 * Rewrites at most one record, the one found by policy number, pay period and pay date. If
	 * equal() finds nothing, the method returns without writing and without an error.
	 */
	public void updateTran(DatlpaybankYYYYBean bean, String year)throws Exception{
		String fileName = "datlpaybank"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		// Key 4 is selected first so that the policy-based value is looked up on that key.
		// deleteTranByPolicyNo uses the same key, while the period-based methods use the default
		// key.
		mrecord.start(4);
		if(mrecord.equal(bean.getPolicyNo()+bean.getPayPeriod()+bean.getPayDate())){
			DatlpaybankYYYYRecord tranRecord = DatlpaybankYYYYRecord.getRecord(bean);
			mrecord.putBytes(tranRecord.getBytes());
			if(!mrecord.update())throw new Exception("can not update "+mrecord.name()+"\n"+mrecord.lastError());
		}
	}
	
	/**
	 * Starts at the first key not below policy number plus pay period on key 2 and walks forward.
	 * Every record in that run whose periodic date equals the bean's is overwritten with the
	 * bean's bytes, so several records can receive the same content.
	 */
	public void updateError(DatlpaybankerrorYYYYBean bean, String year)throws Exception{
		String fileName = "datlpaybankerror"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		mrecord.start(2);
		boolean ret;
		ret = mrecord.equalGreat(bean.getPolicyNo()+bean.getPayPeriod());
		// The bean's pay period is trimmed only for this check, so a padded "0201  " is compared
		// as "0201", while the lookup key above keeps the padding.
		while(ret && mrecord.get("policyNo").equals(bean.getPolicyNo())&& mrecord.get("payPeriod").equals(bean.getPayPeriod().trim())){ 
			if(mrecord.get("periodicDate").equals(bean.getPeriodicDate())){
				DatlpaybankerrorYYYYRecord errorRecord = DatlpaybankerrorYYYYRecord.getRecord(bean);
				mrecord.putBytes(errorRecord.getBytes());
				if(!mrecord.update())throw new Exception("can not update "+mrecord.name()+"\n"+mrecord.lastError());
			}
			ret = mrecord.next();
		}
	}
	
	/**
	 * Like updateError, but on key 1 and with status added to the key. The walk therefore also
	 * stops once the status field no longer matches the bean's status.
	 */
	public void updatePost(DatlpaybankpostYYYYBean bean, String year)throws Exception{
		String fileName = "datlpaybankpost"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		mrecord.start(1);
		boolean ret;
		ret = mrecord.equalGreat(bean.getPolicyNo()+bean.getPayPeriod()+bean.getStatus());
		while(ret && mrecord.get("policyNo").equals(bean.getPolicyNo())&& mrecord.get("payPeriod").equals(bean.getPayPeriod().trim()) && mrecord.get("status").equals(bean.getStatus())){ 
			if(mrecord.get("periodicDate").equals(bean.getPeriodicDate())){
				DatlpaybankpostYYYYRecord postRecord = DatlpaybankpostYYYYRecord.getRecord(bean);
				mrecord.putBytes(postRecord.getBytes());
				if(!mrecord.update())throw new Exception("can not update "+mrecord.name()+"\n"+mrecord.lastError());
			}
			ret = mrecord.next();
		}
	}
	
	/**
	 * Looks up on the default key with period then bank code and updates one record. A missing key
	 * leaves the file unchanged with no error.
	 */
	public void updateCtrl (DactrlYYYYBean bean, String year)throws Exception{
		String fileName = "dactrl"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		if(mrecord.equal(bean.getPeriodicDate()+bean.getBankCode())){
			DactrlYYYYBeanRecord ctrlRecord = DactrlYYYYBeanRecord.getRecord(bean);
			mrecord.putBytes(ctrlRecord.getBytes());
			if(!mrecord.update())throw new Exception("can not update "+mrecord.name()+"\n"+mrecord.lastError());
		}
	}
	
	
	
	/**
	 * Deletes every record from the first key at or above bank code plus periodic date, for as
	 * long as both fields still match. next() after each delete moves the cursor to the next
	 * record in the run.
	 */
	public void deleteTranByPeriodicDate(DatlpaybankYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybank"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		boolean ret = mrecord.equalGreat(bean.getBankCode()+bean.getPeriodicDate());
		while(ret && mrecord.get("bankCode").equals(bean.getBankCode())&& mrecord.get("periodicDate").equals(bean.getPeriodicDate())){ //ตามหลายคนใช้ equal จะทำให้คืนค่ามากกว่า 1 record
			if(!mrecord.delete())throw new Exception("can not delete "+mrecord.name()+"\n"+mrecord.lastError());
			ret = mrecord.next();
		}
	}
	
	/**
	 * Walks the run for one policy, pay period and pay date on key 4. Only records whose periodic
	 * date equals the bean's are deleted; the others are skipped.
	 */
	public void deleteTranByPolicyNo(DatlpaybankYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybank"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		mrecord.start(4);
		//PolicyNo,PayPeriod,PayDate
		boolean ret = mrecord.equalGreat(bean.getPolicyNo()+bean.getPayPeriod()+bean.getPayDate());
		while(ret && mrecord.get("policyNo").equals(bean.getPolicyNo())&& mrecord.get("payPeriod").equals(bean.getPayPeriod().trim())&& mrecord.get("payDate").equals(bean.getPayDate())){
			if(mrecord.get("periodicDate").equals(bean.getPeriodicDate())){
				if(!mrecord.delete())throw new Exception("can not delete "+mrecord.name()+"\n"+mrecord.lastError());
			}
			ret = mrecord.next();
		}
	}
	
	/**
	 * Same deletion run as deleteTranByPeriodicDate, over the error file.
	 */
	public void deleteErrorByPeriodicDate(DatlpaybankerrorYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybankerror"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		boolean ret = mrecord.equalGreat(bean.getBankCode()+bean.getPeriodicDate());
		while(ret && mrecord.get("bankCode").equals(bean.getBankCode())&& mrecord.get("periodicDate").equals(bean.getPeriodicDate())){ //ตามหลายคนใช้ equal จะทำให้คืนค่ามากกว่า 1 record
			if(!mrecord.delete())throw new Exception("can not delete "+mrecord.name()+"\n"+mrecord.lastError());
			ret = mrecord.next();
		}
	}
	
	/**
	 * Walks the policy and pay-period run on key 2 and deletes only records with the bean's
	 * periodic date. This is the same selection updateError uses for rewriting.
	 */
	public void deleteErrorByPolicyNo(DatlpaybankerrorYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybankerror"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		mrecord.start(2);
		//by Policy,PayPeriod
		boolean ret = mrecord.equalGreat(bean.getPolicyNo()+bean.getPayPeriod());
		while(ret && mrecord.get("policyNo").equals(bean.getPolicyNo())&& mrecord.get("payPeriod").equals(bean.getPayPeriod().trim())){
			if(mrecord.get("periodicDate").equals(bean.getPeriodicDate())){
				if(!mrecord.delete())throw new Exception("can not delete "+mrecord.name()+"\n"+mrecord.lastError());
			}
			ret = mrecord.next();
		}
	}
	
	/**
	 * Same deletion run as deleteTranByPeriodicDate, over the post file.
	 */
	public void deletePostByPeriodicDate(DatlpaybankpostYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybankpost"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		boolean ret = mrecord.equalGreat(bean.getBankCode()+bean.getPeriodicDate());
		while(ret && mrecord.get("bankCode").equals(bean.getBankCode())&& mrecord.get("periodicDate").equals(bean.getPeriodicDate())){ //ตามหลายคนใช้ equal จะทำให้คืนค่ามากกว่า 1 record
			if(!mrecord.delete())throw new Exception("can not delete "+mrecord.name()+"\n"+mrecord.lastError());
			ret = mrecord.next();
		}
	}
	
	/**
	 * Positions with equal() rather than equalGreat(), unlike deleteErrorByPolicyNo. No record is
	 * touched when that call returns false.
	 */
	public void deletePostByPolicyNo(DatlpaybankpostYYYYBean bean,String year)throws Exception{
		String fileName = "datlpaybankpost"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		mrecord.start(1);
		//(PolicyNo,PayPeriod)
		boolean ret = mrecord.equal(bean.getPolicyNo()+bean.getPayPeriod());
		while(ret && mrecord.get("policyNo").equals(bean.getPolicyNo())&& mrecord.get("payPeriod").equals(bean.getPayPeriod().trim())){
			if(mrecord.get("periodicDate").equals(bean.getPeriodicDate())){
				if(!mrecord.delete())throw new Exception("can not delete "+mrecord.name()+"\n"+mrecord.lastError());
			}
			ret = mrecord.next();
		}
	}
	
	/**
	 * Deletes the single control record keyed by period then bank code, and does nothing when
	 * equal() finds no match.
	 */
	public void deleteCtrl(DactrlYYYYBean bean,String year)throws Exception{
		String fileName = "dactrl"+year;
		Mrecord mrecord =CFile.opens(fileName+"@receipt");
		if(mrecord.equal(bean.getPeriodicDate()+bean.getBankCode())){
			if(!mrecord.delete())throw new Exception("can not delete "+mrecord.name()+"\n"+mrecord.lastError());
		}
	}
	
	// Test deletes by periodicDate
	public static void main (String args[])throws Exception{
		// Fills one bean of each of the four kinds with sample values. The period-based deletes
		// below read only the bank code and periodic date, so the other fields and ctrlBean play
		// no part in this run.
		try{
			DatlpaybankYYYYBean tranBean =DatlpaybankYYYYBean.newInstance();
			tranBean.setPeriodicDate("25600915");
			tranBean.setBankCode("004");
			tranBean.setBranch("000");
			tranBean.setReference("1212121212");
			tranBean.setSysDate("25600906");
			tranBean.setSysTime("121212");
			tranBean.setPolicyType("O");
			tranBean.setPolicyNo("28268925");
			tranBean.setMode("1");
			tranBean.setPlanCode("MD");
			tranBean.setPayPeriod("0201  ");
			tranBean.setDueDate("25600930");
			tranBean.setPremium("000000000010");
			tranBean.setArea("1");
			tranBean.setRpNo("000000000000");
			tranBean.setSubmitNo("000000000000");
			tranBean.setPayDate("25600916");
			tranBean.setSubmitDate("25600906");
			tranBean.setResultformPolicy("");
			tranBean.setResultformBank("");
			tranBean.setResultDate("00000000");
			tranBean.setUserID("9009999");
			tranBean.setStatus("N");
			tranBean.setStatusDate("25600906");
			tranBean.setDocDate("00000000");
			tranBean.setDocNo("00000");
			tranBean.setCode("Z");
			DatlpaybankerrorYYYYBean errorBean = DatlpaybankerrorYYYYBean.newInstance();
			errorBean.setPeriodicDate("25600915");
			errorBean.setBankCode("004");
			errorBean.setBranch("000");
			errorBean.setReference("1111111111");
			errorBean.setSysDate("25600906");
			errorBean.setSystime("121212");
			errorBean.setPolicyType("O");
			errorBean.setPolicyNo("28268925");
			errorBean.setMode("1");
			errorBean.setPlanCode("MD");
			errorBean.setPayPeriod("0201  ");
			errorBean.setDueDate("25600930");
			errorBean.setPremium("0000000010");
			errorBean.setArea("1");
			errorBean.setRpNo("000000000000");
			errorBean.setSubmitNo("000000000000");
			errorBean.setPayDate("25600916");
			errorBean.setSubmitDate("25600906");
			errorBean.setResultformPolicy("");
			errorBean.setResultformBank("1");
			errorBean.setResultDate("25600906");
			errorBean.setUserID("9009999");
			errorBean.setStatus("C");
			errorBean.setStatusDate("25600906");
			errorBean.setCode("Z");
			DatlpaybankpostYYYYBean postBean = DatlpaybankpostYYYYBean.newInstance();
			postBean.setPeriodicDate("25600915");
			postBean.setBankCode("004");
			postBean.setBranch("000");
			postBean.setReference("1111111111");
			postBean.setSysDate("25600906");
			postBean.setSysTime("121212");
			postBean.setPolicyType("O");
			postBean.setPolicyNo("28268925");
			postBean.setMode("1");
			postBean.setPlanCode("MD");
			postBean.setPayPeriod("0201  ");
			postBean.setDueDate("25600930");
			postBean.setPremium("0000000010");
			postBean.setArea("1");
			postBean.setRpNo("000000000000");
			postBean.setSubmitNo("000000000000");
			postBean.setPayDate("25600916");
			postBean.setSubmitDate("25600906");
			postBean.setResultformPolicy("");
			postBean.setResultformBank("");
			postBean.setResultDate("00000000");
			postBean.setUserID("9009999");
			postBean.setStatus("N");
			postBean.setDocDate("00000000");
			postBean.setDocNo("00000");
			postBean.setCode("Z");
			DactrlYYYYBean ctrlBean = DactrlYYYYBean.newInstance();
			ctrlBean.setPeriodicDate("25600915");
			ctrlBean.setPayDate("25600916");
			ctrlBean.setSysDate("25600906");
			ctrlBean.setBankCode("004");
			ctrlBean.setCasePrepare("000012");
			ctrlBean.setPrepareAmount("0000000");
			ctrlBean.setCaseSumbmit("000001");
			ctrlBean.setSubmitAmount("000001");
			ctrlBean.setCaseErrMaster("000001");
			ctrlBean.setMasterErrorAmount("000000000");
			ctrlBean.setCaseFailBank("000001");
			ctrlBean.setBankFailAmount("000000001");
			ctrlBean.setUserID("9009999");
			ctrlBean.setStep("Z");
			ctrlBean.setSysTime("121212");
			
			// Year "2561" points the deletes at the "datlpaybank2561", "datlpaybankerror2561" and
			// "datlpaybankpost2561" files.
			String year ="2561";
			
			PayBankDAO pbDAO = new PayBankDAO();
			
//			deleteTran delete all transaction by periodicDate
			pbDAO.deleteTranByPeriodicDate(tranBean, year);
			// Runs after the transaction delete. If the transaction delete throws, this line and
			// the post delete are skipped.
			pbDAO.deleteErrorByPeriodicDate(errorBean, year);
			pbDAO.deletePostByPeriodicDate(postBean, year);
		}catch(Exception e){
			// Only the message is printed, without the stack trace, so a failure shows as the "can
			// not delete" text with the file name and lastError().
			System.out.println(e.getMessage());
		}
	}
	
}
