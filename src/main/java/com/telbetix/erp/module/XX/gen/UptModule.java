package com.telbetix.erp.module.XX.gen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £UPT: uploads a file of the user's workstation into the integrated file system: the file
 * £uptnf in the folder £uptpa of the workstation £uptpc (user £uptut, password £uptpw) becomes the
 * stream file £uptpl under the directory of system property telbetix.ifs.dir (as £G80 and £H80
 * hold them). On this system the workstation is the machine the job runs on. A file that is not
 * there or cannot be copied: 35 on.
 */
public class UptModule {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 15)
	public QCharacter £uptpc;
	@DataDef(length = 20)
	public QCharacter £uptut;
	@DataDef(length = 20)
	public QCharacter £uptpw;
	@DataDef(length = 256)
	public QCharacter £uptpl;
	@DataDef(length = 100)
	public QCharacter £uptnf;
	@DataDef(length = 256)
	public QCharacter £uptpa;

	public void £upt() {
		// The file is found by folder and name alone; the workstation, user and password take no
		// part.
		File from = new File(£uptpa.trimR().trim(), £uptnf.trimR().trim());
		String path = £uptpl.trimR().trim();
		// Only one leading "/" is dropped, so the path lands under the directory: "/a/b.txt"
		// becomes <dir>/a/b.txt.
		File to = new File(System.getProperty("telbetix.ifs.dir", System.getProperty("user.home") + "/telbetix-ifs"),
				path.startsWith("/") ? path.substring(1) : path);
		// A folder or a missing file turns 35 on without copying.
		boolean ok = from.isFile();
		if (ok)
			try {
				// A directory that cannot be made shows up as the copy's IOException.
				to.getAbsoluteFile().getParentFile().mkdirs();
				// A stream file already at the path is replaced.
				Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				ok = false;
			}
		qRPJ.qIN.get(35).eval(!ok);
	}
}
