package utility.support;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class DateInfo {

	/** Today as yyyyMMdd in the Buddhist year (Gregorian year + 543), e.g. 25600908. */
	public static String sysDate() {
		LocalDate today = LocalDate.now();
		return (today.getYear() + 543) + today.format(DateTimeFormatter.ofPattern("MMdd"));
	}
}
