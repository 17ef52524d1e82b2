/*
 * B£UT65: copies the stream file FILORI(path) to FILDES(path) (both named in the second function area) in the character
 * set its function names: UTF8, *DFT (the system's) or *CALC (the file's own). The stream files of this system are
 * kept in UTF-8 (see £G80), so each comes out as a copy; an original that cannot be read or a copy that cannot be
 * written sets £fun35 "1".
 */
package com.telbetix.erp.pgm.Bua3.gen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;

import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G80;

@Program(name = "B£UT65")
public class Bua3UT65 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@DataDef(length = 10)
	private QCharacter program;
	@DataDef(length = 10)
	private QCharacter function;
	@DataDef(length = 10)
	private QCharacter method;
	@DataDef(length = 7)
	private QCharacter message;
	@DataDef(length = 10)
	private QCharacter file;
	@DataDef(length = 2)
	private QCharacter command;
	@DataDef(length = 512)
	private ua3FUN.FUND1 fund1;
	@DataDef(length = 512)
	private QCharacter fund2;

	@Entry
	public QData[] _params() {
		return new QData[] { program, function, method, message, file, command, fund1, fund2 };
	}

	@Main
	public void _main() {
		boolean copied;
		try {
			// REPLACE_EXISTING overwrites an existing FILDES instead of failing. A missing or
			// empty keyword in fund2 throws IllegalArgumentException from file(), which is handled
			// below like a read or write failure.
			Files.copy(file("FILORI").toPath(), file("FILDES").toPath(), StandardCopyOption.REPLACE_EXISTING);
			copied = true;
		} catch (IOException | IllegalArgumentException e) {
			copied = false;
		}
		// £fun35 is set on every path: "0" after a copy, "1" otherwise.
		fund1.£fun35.eval(copied ? "0" : "1");
	}

	/** The stream file that the keyword names in the second function area. */
	private File file(String keyword) {
		// The keyword is matched anywhere in the 512-character area, and the path ends at the
		// first ')'. For example "FILORI(/in/a.txt) FILDES(out/a.txt)" gives "/in/a.txt" and
		// "out/a.txt". A path containing ')' is cut there.
		Matcher m = Pattern.compile(keyword + "\\(([^)]*)\\)").matcher(fund2.s());
		if (!m.find() || m.group(1).trim().isEmpty())
			throw new IllegalArgumentException(keyword);
		String path = m.group(1).trim();
		// A leading '/' is dropped so that "/in/a.txt" resolves to in/a.txt under ua3G80.root(),
		// not from the file system root.
		return new File(ua3G80.root(), path.startsWith("/") ? path.substring(1) : path);
	}
}
