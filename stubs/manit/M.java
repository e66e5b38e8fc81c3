/*
 * STAND-IN: not the manit record-file library, which cannot be had here. A small working
 * replacement with only the string helpers that the receipt DAOs call.
 */
package manit;

import java.math.BigInteger;

public class M {

	/** The sum of two decimal digit strings, zero-padded to the wider of the two. */
	public static String addnum(String a, String b) {
		return String.format("%0" + Math.max(a.length(), b.length()) + "d", new BigInteger(a).add(new BigInteger(b)));
	}

	/** s at n characters: padded with spaces on the right, or cut. */
	public static String setlen(String s, int n) {
		return s.length() >= n ? s.substring(0, n) : String.format("%-" + n + "s", s);
	}

	/** Below, at or above 0 as a sorts before, with or after b. */
	public static int cmps(String a, String b) {
		return a.compareTo(b);
	}
}
