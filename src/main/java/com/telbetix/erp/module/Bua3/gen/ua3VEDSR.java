/*
 * £VEDSR: shows a source member (a help text, a program's source) on the terminal: member
 * £vedsm of source file £vedsf (QILEGEN when blank) in library £vedsl (*LIBL: any library). The
 * members are text files <library>/<file>/<member>.txt under the directory of system property
 * telbetix.source.dir (default ~/telbetix-source). £vedrc '1': no such member; '0': shown.
 */
package com.telbetix.erp.module.Bua3.gen;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;

public class ua3VEDSR {

	@DataDef(length = 10)
	public QCharacter £vedsm;
	@DataDef(length = 10)
	public QCharacter £vedsf;
	@DataDef(length = 10)
	public QCharacter £vedsl;
	/** How it is shown: 'H' as help, 'E' to edit, blank to view. */
	@DataDef(length = 1)
	public QCharacter £vedti;
	@DataDef(length = 1)
	public QCharacter £vedlc;
	@DataDef(length = 1)
	public QCharacter £vedrc;

	public void £vedsr() {
		String member = £vedsm.trimR();
		String file = £vedsf.trimR().isEmpty() ? "QILEGEN" : £vedsf.trimR();
		String library = £vedsl.trimR();
		File root = new File(System.getProperty("telbetix.source.dir", System.getProperty("user.home") + "/telbetix-source"));
		File found = null;
		// A blank library or any name starting with '*' searches every library directory. The
		// first match in listFiles order wins, and File.listFiles guarantees no order.
		if (library.isEmpty() || library.startsWith("*")) {
			File[] libraries = root.listFiles(File::isDirectory);
			if (libraries != null)
				for (File lib : libraries) {
					File candidate = new File(lib, file + "/" + member + ".txt");
					if (found == null && candidate.isFile())
						found = candidate;
				}
		} else {
			File candidate = new File(root, library + "/" + file + "/" + member + ".txt");
			if (candidate.isFile())
				found = candidate;
		}
		// A blank member is reported as missing even when a file ".txt" exists.
		if (member.isEmpty() || found == null) {
			£vedrc.eval("1");
			return;
		}
		try {
			// The library printed is the directory where the member was found, also when searching
			// all of them.
			System.out.println("Source " + found.getParentFile().getParentFile().getName() + "/" + file + "(" + member + ")");
			for (String line : Files.readAllLines(found.toPath(), StandardCharsets.UTF_8))
				System.out.println("  " + line);
			£vedrc.eval("0");
		} catch (IOException e) {
			£vedrc.eval("1");
		}
	}
}
