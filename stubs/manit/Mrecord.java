/*
 * STAND-IN: not the manit record-file library, which cannot be had here. A small working
 * replacement with only the members that the receipt DAOs and CFile call.
 *
 * A record file is a list of fixed-width records, one a line in TIS-620 (one byte a character),
 * kept in the file given when it is opened; a file not there yet reads as empty. Every change is
 * written to disk at once. The layout gives each field's width, in record order, and numbered keys;
 * a key's value is its fields' bytes one after another, and records are walked in the order of the
 * selected key (equal values in file order).
 */
package manit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Mrecord implements Cloneable {
	private static final Charset TIS620 = Charset.forName("TIS-620");

	private final String name;
	private final File file;
	private final LinkedHashMap<String, Integer> fields;
	private final Map<Integer, String[]> keys;
	private final Set<Integer> unique;
	private final int length;
	private List<byte[]> records = new ArrayList<byte[]>();
	private int key = 0;
	/** The record the cursor is on, or null. */
	private byte[] current;
	/** After delete(): the record that followed the deleted one, for next(). */
	private byte[] after;
	private boolean deleted;
	/** The working record: read by get, changed by set and putBytes, written by insert and update. */
	private byte[] buffer;
	private String error = "";

	public Mrecord(String name, File file, LinkedHashMap<String, Integer> fields, Map<Integer, String[]> keys,
			Set<Integer> unique) throws IOException {
		this.name = name;
		this.file = file;
		this.fields = fields;
		this.keys = keys;
		this.unique = unique;
		int length = 0;
		for (int width : fields.values()) {
			length += width;
		}
		this.length = length;
		buffer = fit(new byte[0]);
		if (file.exists()) {
			for (String line : Files.readAllLines(file.toPath(), TIS620)) {
				records.add(fit(line.getBytes(TIS620)));
			}
		}
	}

	public String name() {
		return name;
	}

	public String lastError() {
		return error;
	}

	/** Selects key n for the later equal, equalGreat and next. */
	public void start(int n) {
		key = n;
	}

	/** Positions on the first record whose key begins with k. */
	public boolean equal(String k) {
		return find(k, true);
	}

	/** Positions on the first record whose key is greater than or equal to k. */
	public boolean equalGreat(String k) {
		return find(k, false);
	}

	public boolean next() {
		if (deleted) {
			return at(after);
		}
		List<byte[]> order = order();
		int i = indexOf(order, current);
		return at(i >= 0 && i + 1 < order.size() ? order.get(i + 1) : null);
	}

	/** The field of the current record, without its trailing spaces. */
	public String get(String field) {
		return new String(buffer, offset(field), fields.get(field), TIS620).replaceAll(" +$", "");
	}

	/** Writes the value, padded or cut to the field's width, for the next update(). */
	public void set(String field, String value) {
		System.arraycopy(M.setlen(value, fields.get(field)).getBytes(TIS620), 0, buffer, offset(field), fields.get(field));
	}

	public void putBytes(byte[] record) {
		buffer = fit(record);
	}

	/** A snapshot of the current record, for get. */
	public Mrecord copy() {
		try {
			Mrecord copy = (Mrecord) clone();
			copy.buffer = buffer.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean insert() {
		byte[] record = buffer.clone();
		if (duplicate(record, null)) {
			return false;
		}
		List<byte[]> all = new ArrayList<byte[]>(records);
		all.add(record);
		return save(all) && at(record);
	}

	/** Rewrites the current record; the cursor stays on it, also when its key changed. */
	public boolean update() {
		if (current == null) {
			return fail("no current record");
		}
		byte[] record = buffer.clone();
		if (duplicate(record, current)) {
			return false;
		}
		List<byte[]> all = new ArrayList<byte[]>(records);
		all.set(indexOf(all, current), record);
		return save(all) && at(record);
	}

	public boolean delete() {
		if (current == null) {
			return fail("no current record");
		}
		List<byte[]> order = order();
		int i = indexOf(order, current);
		List<byte[]> all = new ArrayList<byte[]>(records);
		all.remove(indexOf(all, current));
		if (!save(all)) {
			return false;
		}
		after = i + 1 < order.size() ? order.get(i + 1) : null;
		current = null;
		deleted = true;
		return true;
	}

	private boolean find(String k, boolean prefix) {
		byte[] want = k.getBytes(TIS620);
		for (byte[] record : order()) {
			byte[] have = keyOf(record, key);
			if (compare(have, want) >= 0) {
				return at(!prefix || have.length >= want.length && compare(Arrays.copyOf(have, want.length), want) == 0 ? record : null);
			}
		}
		return at(null);
	}

	private boolean at(byte[] record) {
		current = record;
		deleted = false;
		if (record != null) {
			buffer = record.clone();
		}
		return record != null;
	}

	private List<byte[]> order() {
		List<byte[]> order = new ArrayList<byte[]>(records);
		order.sort((a, b) -> compare(keyOf(a, key), keyOf(b, key)));
		return order;
	}

	private boolean duplicate(byte[] record, byte[] self) {
		for (int n : unique) {
			for (byte[] other : records) {
				if (other != self && compare(keyOf(other, n), keyOf(record, n)) == 0) {
					error = "duplicate value of unique key " + n + " in " + name;
					return true;
				}
			}
		}
		return false;
	}

	private boolean save(List<byte[]> all) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			for (byte[] record : all) {
				out.write(record);
				out.write('\n');
			}
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), out.toByteArray());
		} catch (IOException e) {
			return fail("can not write " + file + ": " + e);
		}
		records = all;
		return true;
	}

	private boolean fail(String why) {
		error = why;
		return false;
	}

	private byte[] keyOf(byte[] record, int n) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (String field : keys.get(n)) {
			out.write(record, offset(field), fields.get(field));
		}
		return out.toByteArray();
	}

	private int offset(String field) {
		int offset = 0;
		for (Map.Entry<String, Integer> f : fields.entrySet()) {
			if (f.getKey().equals(field)) {
				return offset;
			}
			offset += f.getValue();
		}
		throw new IllegalArgumentException("no field " + field + " in " + name);
	}

	private byte[] fit(byte[] record) {
		byte[] fitted = Arrays.copyOf(record, length);
		Arrays.fill(fitted, Math.min(record.length, length), length, (byte) ' ');
		return fitted;
	}

	private static int indexOf(List<byte[]> list, byte[] record) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) == record) {
				return i;
			}
		}
		return -1;
	}

	private static int compare(byte[] a, byte[] b) {
		for (int i = 0; i < a.length && i < b.length; i++) {
			if (a[i] != b[i]) {
				return (a[i] & 0xff) - (b[i] & 0xff);
			}
		}
		return a.length - b.length;
	}
}
