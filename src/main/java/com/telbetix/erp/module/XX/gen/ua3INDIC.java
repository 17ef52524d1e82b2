package com.telbetix.erp.module.XX.gen;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £INDIC: makes a document of indicators from a list. IN begins the document £inddo in the folder
 * £indca (a stream file `<folder>/<document>.txt` under the directory of system property
 * telbetix.ifs.dir, default ~/telbetix-ifs, as £G80 holds them) with its title £indti, mode £indmo
 * and choice £indwn, and the column headings; SC adds a row; FI ends it. A row and the headings are
 * the program's list of 35-character cells (its `indicatorArray`: signal, value, percentage,
 * reference…), up to the last one given. No document or folder, a row before IN, a file that
 * cannot be written: the message id in £indrc (blank when done).
 */
public class ua3INDIC {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 2)
	public QCharacter £indaz;
	@DataDef(length = 40)
	public QCharacter £indti;
	@DataDef(length = 40)
	public QCharacter £indca;
	@DataDef(length = 10)
	public QCharacter £inddo;
	@DataDef(length = 10)
	public QCharacter £indmo;
	@DataDef(length = 2)
	public QCharacter £indwn;
	@DataDef(length = 7)
	public QCharacter £indrc;

	/** The cells where the program holds none of its own. */
	@DataDef(dimension = 99, length = 35)
	private QArray<QCharacter> cells;

	/** The document begun by IN, null before. */
	private File document;

	public void £indic() {
		£indrc.clear();
		String action = £indaz.s().trim();
		try {
			if (action.equals("IN")) {
				if (£inddo.eq("")) {
					£indrc.eval("BAS0004");
					return;
				}
				document = new File(new File(ifs(), £indca.s().trim()), £inddo.s().trim() + ".txt");
				document.getParentFile().mkdirs();
				List<String> head = List.of(£indti.s().trim(), "mode " + £indmo.s().trim() + " choice " + £indwn.s().trim(),
						row());
				Files.write(document.toPath(), head, StandardCharsets.UTF_8);
			} else if (action.equals("SC") || action.equals("FI")) {
				if (document == null) {
					£indrc.eval("BAS0005");
					return;
				}
				if (action.equals("SC"))
					Files.write(document.toPath(), List.of(row()), StandardCharsets.UTF_8, StandardOpenOption.APPEND);
				else
					document = null;
			} else
				£indrc.eval("BAS0009");
		} catch (IOException e) {
			£indrc.eval("CPF9898");
		}
	}

	/** The program's cells up to the last non-blank one, separated by tabs. */
	@SuppressWarnings("unchecked")
	private String row() {
		QArray<QCharacter> list = ProgramFields.named(ProgramRecords.program(qRPJ), QArray.class, cells, "indicatorArray");
		List<String> row = new ArrayList<>();
		for (int i = 1; i <= list.capacity(); i++)
			row.add(list.get(i).s().trim());
		while (!row.isEmpty() && row.get(row.size() - 1).isEmpty())
			row.remove(row.size() - 1);
		return String.join("\t", row);
	}

	private static File ifs() {
		return new File(System.getProperty("telbetix.ifs.dir", System.getProperty("user.home") + "/telbetix-ifs"));
	}
}
