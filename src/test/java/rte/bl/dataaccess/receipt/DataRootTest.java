/*
 * Gives each DAO test its own empty data folder, plus helpers to build, compare and inspect
 * records. Before each test, setDataRoot points the cfile.root property, which CFile.opens reads,
 * at a new TemporaryFolder, so files from one test never reach another. file() mirrors CFile's
 * mapping of name@db to db/name under that folder. bean fills test beans by reflection, fields
 * turns beans into comparable text, seed and lines write and read raw files, and output captures
 * what a run prints.
 */
package rte.bl.dataaccess.receipt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

/** Each test runs on a fresh data root. */
public abstract class DataRootTest {
	/**
	 * JUnit creates this folder before each test and deletes it afterwards.
	 */
	@Rule
	public TemporaryFolder root = new TemporaryFolder();

	@Before
	public void setDataRoot() {
		// Must run before the DAO opens any file; a test may reset the property afterwards, as the
		// unwritable-root test does.
		System.setProperty("cfile.root", root.getRoot().getPath());
	}

	/** The bean with every property set to its own letter, then the named ones to their values. */
	static <T> T bean(T bean, String... nameValues) throws Exception {
		// Letters follow getMethods order, which Java reflection does not specify, so tests
		// compare two beans built by this helper field by field rather than relying on which
		// letter a property gets.
		char letter = 'A';
		for (Method m : bean.getClass().getMethods()) {
			// Only setters whose first parameter is a String are filled.
			if (m.getName().startsWith("set") && m.getParameterTypes()[0] == String.class) {
				m.invoke(bean, String.valueOf(letter++));
			}
		}
		// Name and value pairs are applied after the letters, so they override them; for example
		// "bankCode", "004" calls setBankCode("004").
		for (int i = 0; i < nameValues.length; i += 2) {
			String name = nameValues[i];
			bean.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), String.class)
					.invoke(bean, nameValues[i + 1]);
		}
		return bean;
	}

	/** The beans' properties, each trimmed, to compare beans field for field. */
	static String fields(Object... beans) throws Exception {
		StringBuilder fields = new StringBuilder();
		for (Object bean : beans) {
			TreeMap<String, String> values = new TreeMap<String, String>();
			for (Method m : bean.getClass().getMethods()) {
				// Getters declared by Object, such as getClass, are skipped; the TreeMap sorts by
				// getter name, so the text does not depend on method order.
				if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
					// Values are trimmed because records come back padded to their field width, so
					// a short value written to a wider field still compares equal; a null shows as
					// "null".
					values.put(m.getName(), String.valueOf(m.invoke(bean)).trim());
				}
			}
			// One line per bean, so lists compare in order: fields(first, second) equals a result
			// only if it lists first and then second.
			fields.append(values).append('\n');
		}
		return fields.toString();
	}

	File file(String name) {
		String[] part = name.split("@");
		return new File(new File(root.getRoot(), part[1]), part[0]);
	}

	void seed(String name, String... lines) throws Exception {
		file(name).getParentFile().mkdirs();
		// Writes each line followed by a line separator, in UTF-8, replacing any earlier content.
		Files.write(file(name).toPath(), Arrays.asList(lines));
	}

	List<String> lines(String name) throws Exception {
		// ISO-8859-1 maps every byte to one char, so line counts work whatever bytes the TIS-620
		// records contain.
		return Files.readAllLines(file(name).toPath(), StandardCharsets.ISO_8859_1);
	}

	static String output(ThrowingRunnable run) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for the whole JVM; the finally block restores it even when the run
		// throws, so later tests still print normally.
		System.setOut(new PrintStream(printed));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
}
