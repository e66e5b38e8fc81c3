package utility.cfile;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import manit.M;
import manit.Mrecord;

/**
 * Opens the record files of the receipt system by name, name@db, e.g. "trpctrl@receipt", as the
 * file db/name under the data root: the system property cfile.root, by default "data" in the
 * working folder. Each file's fields and keys come from the layout dictionary cfile.layout, where a
 * year file such as offlinepaybank2561 is listed once under its YYYY name.
 */
public class CFile {
	private static final Map<String, LinkedHashMap<String, Integer>> fields = new HashMap<String, LinkedHashMap<String, Integer>>();
	private static final Map<String, Map<Integer, String[]>> keys = new HashMap<String, Map<Integer, String[]>>();
	private static final Map<String, Set<Integer>> unique = new HashMap<String, Set<Integer>>();

	static {
		// A line at the margin names a file; below it, indented, "field width" or
		// "key n field..." ("unique n field..." for a key that no two records may share).
		Scanner in = new Scanner(CFile.class.getResourceAsStream("/cfile.layout"), "UTF-8");
		String file = null;
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] t = line.trim().split("\\s+");
			if (t[0].isEmpty() || t[0].startsWith("#")) {
				continue;
			}
			if (!Character.isWhitespace(line.charAt(0))) {
				file = t[0];
				fields.put(file, new LinkedHashMap<String, Integer>());
				keys.put(file, new HashMap<Integer, String[]>());
				unique.put(file, new HashSet<Integer>());
			} else if (t[0].equals("key") || t[0].equals("unique")) {
				keys.get(file).put(Integer.valueOf(t[1]), Arrays.copyOfRange(t, 2, t.length));
				if (t[0].equals("unique")) {
					unique.get(file).add(Integer.valueOf(t[1]));
				}
			} else {
				fields.get(file).put(t[0], Integer.valueOf(t[1]));
			}
		}
		in.close();
	}

	public static Mrecord opens(String name) throws Exception {
		String layout = name.replaceFirst("\\d{4}@", "YYYY@");
		if (!fields.containsKey(layout)) {
			throw new Exception("no layout for " + name);
		}
		String[] part = name.split("@");
		File file = new File(new File(System.getProperty("cfile.root", "data"), part[1]), part[0]);
		return new Mrecord(name, file, fields.get(layout), keys.get(layout), unique.get(layout));
	}

	/**
	 * One record of the layout, e.g. "offlinepaybankYYYY@receipt": the values in its field order,
	 * each padded with spaces or cut to the field's width (a null as empty), in TIS-620.
	 */
	public static byte[] getBytes(String layout, String... values) {
		StringBuilder record = new StringBuilder();
		int i = 0;
		for (int width : fields.get(layout).values()) {
			record.append(M.setlen(values[i] == null ? "" : values[i], width));
			i++;
		}
		return record.toString().getBytes(Charset.forName("TIS-620"));
	}
}
