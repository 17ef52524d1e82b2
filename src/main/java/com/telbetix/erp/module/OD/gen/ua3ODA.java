/*
 * £ODA: hands documents to the conservation archive ("conservazione"). The archive is an outside
 * system that is not here: it stands in as a directory, conservazione in the IFS directory of £G80
 * (ua3G80.root()), one directory a volume, in it the folders, in a folder one file a document
 * conserved (<type>_<parameter>_<code>.txt): its index, then its document type and signature.
 * Function TIER2 on the object £odat1/£odap1/£odac1 (DO a document of V5TDOC0F by type and number;
 * FT an invoice, its register parameter and number, its year the attribute J/G11 of £OAV and its
 * data those of its first document, attribute J/M01):
 *   IDOCNS: £odavo the volume that holds the document, blank (and 35 on) when none does;
 *   CPYDOC: copies it into volume £odavo, folder £odafo, with its type £odata and signature £odasi,
 *           and leaves its index in £UIB's data area £uibd1: volume|company|register|year|number|
 *           date|entity type|entity code|name|VAT number|tax code|id in the archive.
 * £oda35 (and 35) on: no volume, no such document, or the archive cannot be written.
 */
package com.telbetix.erp.module.OD.gen;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3ODA {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3Bua3 settings;

	@FileDef(name = "V5TDOC0L")
	private QKSDataSet<V5TDOC0L> documents;
	@FileDef(name = "BRENTI0L")
	private QKSDataSet<BRENTI0L> entities;
	private QIndicator missing;
	/** The attributes of the objects, in a £OAV of the module's own. */
	private ua3OAV attributes;

	public QIndicator £oda35;
	@DataDef(length = 88)
	public £ODADS £odads;
	@DataDef(length = 10)
	public QCharacter £odafu;
	@DataDef(length = 10)
	public QCharacter £odame;

	public void £oda() {
		// Starts as failed, so an unknown function, or CPYDOC with a blank volume, turns 35 on.
		boolean failed = true;
		if (£odafu.eq("TIER2") && £odame.eq("IDOCNS")) {
			String volume = conserved();
			£odads.£odavo.eval(volume == null ? "" : volume);
			failed = volume == null;
		} else if (£odafu.eq("TIER2") && £odame.eq("CPYDOC") && £odads.£odavo.ne("")) {
			failed = !copy();
		}
		£oda35.eval(failed);
		qRPJ.qIN.get(35).eval(failed);
	}

	/** The volume that holds the document (in any of its folders); null when none does. */
	private String conserved() {
		Path archive = archive().toPath();
		if (!Files.isDirectory(archive))
			return null;
		try (Stream<Path> files = Files.walk(archive)) {
			// A file lying directly in the archive is not counted. The volume is the first name
			// below the archive: for archive/V1/F1/file it is V1. The first match in walk order
			// wins.
			return files.filter(f -> f.getFileName().toString().equals(name()) && f.getNameCount() > archive.getNameCount() + 1)
					.map(f -> f.getName(archive.getNameCount()).toString()).findFirst().orElse(null);
		} catch (IOException e) {
			// A read error counts as not conserved.
			return null;
		}
	}

	/** Copies the document into its volume and folder and leaves its index in £uibd1. */
	private boolean copy() {
		String[] index = index();
		if (index == null)
			return false;
		File folder = new File(new File(archive(), £odads.£odavo.trimR()), £odads.£odafo.trimR());
		// The list is null while the folder does not exist, so the first id is 0000000001. With 3
		// entries already there the id is 0000000004, and a file of the same name already there is
		// counted too.
		String[] held = folder.list();
		index[11] = String.format("%010d", (held == null ? 0 : held.length) + 1);
		String line = String.join("|", index);
		try {
			// The folders are made before the write, so a new volume or folder needs no setup.
			// writeString replaces any file of the same name.
			Files.createDirectories(folder.toPath());
			Files.writeString(new File(folder, name()).toPath(), line + "\ntype: " + £odads.£odata.trimR() + "\nsignature: "
					+ £odads.£odasi.trimR() + "\n", StandardCharsets.UTF_8);
		} catch (IOException e) {
			return false;
		}
		// Set only after the write succeeded, so a failed copy leaves £uibd1 as it was.
		uib.£uibds.£uibd1.eval(line);
		return true;
	}

	/** The document's index but its id (volume, company, register, year, number, date, entity…); null when it is not found. */
	private String[] index() {
		// Created and injected at first use, then reused, because it is not injected with the
		// module.
		if (attributes == null) {
			attributes = new ua3OAV();
			QJob.current().inject(attributes);
		}
		String register;
		String year;
		String number = null;
		V5TDOC0F document = null;
		if (£odads.£odat1.eq("DO")) {
			document = document(£odads.£odap1, £odads.£odac1);
			register = attribute("J/G00");
			// Takes at most the first three characters of J/G00.
			register = register.substring(0, Math.min(3, register.length()));
			// The first four digits of the document date as yyyymmdd, or blank without a document.
			year = document == null ? "" : String.format("%08d", document.tçdfat.l()).substring(0, 4);
		} else if (£odads.£odat1.eq("FT")) {
			// The first three characters of the parameter, which is ten long.
			register = £odads.£odap1.s().substring(0, 3).trim();
			number = £odads.£odac1.trimR();
			year = attribute("J/G11");
			// An FT without the J/G11 year counts as not found.
			if (attributes.£oav35.b())
				return null;
			// J/M01 names the first document, and its £oavop and £oavov are the type and number
			// read. Without it the invoice is still indexed, with blank document fields.
			attribute("J/M01");
			if (!attributes.£oav35.b())
				document = document(attributes.£oavop, attributes.£oavov);
		} else {
			return null;
		}
		// For DO the number comes from the document, so no document means not found. FT always has
		// its number at this point.
		if (document == null && number == null)
			return null;
		String name = "", vat = "", tax = "";
		if (document != null) {
			entities.chain(new QBufferedData[] { document.tçtccl, document.tçcdcl }, missing);
			if (!missing.b()) {
				BRENTI0F entity = entities.get();
				name = entity.eçrags.trimR();
				vat = entity.eçcpai.trimR();
				tax = entity.eçcofi.trimR();
			}
		}
		// Twelve fields; the last one, the id, is left blank for copy() to fill.
		return new String[] { £odads.£odavo.trimR(), settings.b£2$ds.££b£2a.trimR(), register, year,
				number != null ? number : document.tçnfat.trimR(), document == null ? "" : String.valueOf(document.tçdfat.l()),
				document == null ? "" : document.tçtccl.trimR(), document == null ? "" : document.tçcdcl.trimR(), name, vat, tax, "" };
	}

	/** The document of that type and number; null when there is none. */
	private V5TDOC0F document(QCharacter type, QCharacter number) {
		documents.chain(new QBufferedData[] { type, number }, missing);
		return missing.b() ? null : documents.get();
	}

	/** The value of the object's attribute (blank, and £oav35 on, when it has none). */
	private String attribute(String name) {
		// Every input is set anew on each call, because the same £OAV serves every attribute.
		attributes.£oavfu.eval("ATT");
		attributes.£oavme.clear();
		attributes.£oavt1.eval(£odads.£odat1);
		attributes.£oavp1.eval(£odads.£odap1);
		attributes.£oavc1.eval(£odads.£odac1);
		attributes.£oavat.eval(name);
		attributes.£oav();
		return attributes.£oavov.trimR();
	}

	private String name() {
		// For example, type DO, parameter P and code 7 give DO_P_7.txt. IDOCNS and CPYDOC build
		// the same name.
		return £odads.£odat1.trimR() + "_" + £odads.£odap1.trimR() + "_" + £odads.£odac1.trimR() + ".txt";
	}

	private static File archive() {
		return new File(ua3G80.root(), "conservazione");
	}

	public static class £ODADS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £odac1;
		@DataDef(length = 15)
		public QCharacter £odafo;
		@DataDef(length = 10)
		public QCharacter £odap1;
		@DataDef(length = 15)
		public QCharacter £odasi;
		@DataDef(length = 3)
		public QCharacter £odat1;
		@DataDef(length = 15)
		public QCharacter £odata;
		@DataDef(length = 15)
		public QCharacter £odavo;
	}
}
