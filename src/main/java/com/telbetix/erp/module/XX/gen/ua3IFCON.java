package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0L;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI1L;
import com.telbetix.erp.file.dbf.BR.gen.BRENTIEL;
import com.telbetix.erp.module.Bua3.gen.ProgramFileIO;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.esam.QDataSet;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £IFCON: the interface to the file of the entities (customers, suppliers, carriers…, BRENTI0F)
 * for the program that holds it. With no function it reads the entity of type £$co02 and code
 * £$co01 and gives back its name £$co03, address £$co04, town £$co05, province £$co06, nation
 * £$co07, postal code £$co08, EU and national VAT numbers £$co09 and £$co10, group £$co16, agent
 * £$co17 and his share £$co34, zone £$co18, nation code £$co20, invoicing entity £$co29 and
 * accounting category £$co46. Functions £$cofu on the program's own record of the file (brenti),
 * by the logical file £$come (0L type+code, 1L type+name, EL company+tax code, 0F the record
 * number £$cori) and the first £$conk key fields: CHA read, SL/SG position, SLRE position and
 * read, RE next of the key, RD next, RP/RPE previous, CLEAR empties the record, WRI/UPD/DEL (also
 * _NF) write, rewrite or delete it, LCK and ULK lock and release the record £$cori (no other job
 * holds one here). A record read goes to the program's record; £$coro is its record number. Nothing
 * found: 35 and ££35 on, message BAS0007 of MSGBA in £$coms/£$cofi; a function or logical file it
 * does not know: 36 and ££36 on too, message BAS0009.
 */
public class ua3IFCON {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "BRENTI0L", userOpen = true, info = "£$coinf")
	private QKSDataSet<BRENTI0L> byCode;
	@FileDef(name = "BRENTI1L", userOpen = true, info = "£$coinf")
	private QKSDataSet<BRENTI1L> byName;
	@FileDef(name = "BRENTIEL", userOpen = true, info = "£$coinf")
	private QKSDataSet<BRENTIEL> byTaxCode;
	@FileDef(name = "BRENTI0F", userOpen = true)
	private QRRDataSet<BRENTI0F> byNumber;
	/** The files' information: the record number of the entity read. */
	private ua3COINF £$coinf;

	private QIndicator missing;

	/** The entity asked for: code and type. */
	@DataDef(length = 15)
	public QCharacter £$co01;
	@DataDef(length = 3)
	public QCharacter £$co02;
	/** What the entity gives back. */
	@DataDef(length = 35)
	public QCharacter £$co03;
	@DataDef(length = 35)
	public QCharacter £$co04;
	@DataDef(length = 35)
	public QCharacter £$co05;
	@DataDef(length = 20)
	public QCharacter £$co06;
	@DataDef(length = 25)
	public QCharacter £$co07;
	@DataDef(length = 10)
	public QCharacter £$co08;
	@DataDef(length = 20)
	public QCharacter £$co09;
	@DataDef(length = 20)
	public QCharacter £$co10;
	@DataDef(length = 3)
	public QCharacter £$co16;
	@DataDef(length = 3)
	public QCharacter £$co17;
	@DataDef(length = 20)
	public QCharacter £$co18;
	@DataDef(length = 20)
	public QCharacter £$co20;
	@DataDef(length = 15)
	public QCharacter £$co29;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £$co34;
	@DataDef(length = 6)
	public QCharacter £$co46;
	/**
	 * The commercial terms of the entity, which its callers fill and read (language, currency,
	 * payment, price list, delivery, shipment, packing, carrier, discounts, expenses…).
	 */
	@DataDef(length = 3)
	public QCharacter £$co19;
	@DataDef(length = 3)
	public QCharacter £$co21;
	@DataDef(length = 3)
	public QCharacter £$co22;
	@DataDef(length = 3)
	public QCharacter £$co23;
	@DataDef(length = 3)
	public QCharacter £$co24;
	@DataDef(length = 3)
	public QCharacter £$co25;
	@DataDef(length = 3)
	public QCharacter £$co26;
	@DataDef(length = 3)
	public QCharacter £$co27;
	@DataDef(length = 15)
	public QCharacter £$co28;
	@DataDef(length = 15)
	public QCharacter £$co30;
	@DataDef(length = 8)
	public QCharacter £$co32;
	@DataDef(length = 3)
	public QCharacter £$co33;
	@DataDef(precision = 21, scale = 6)
	public QDecimal £$co35;
	@DataDef(length = 3)
	public QCharacter £$co42;
	@DataDef(length = 3)
	public QCharacter £$co43;
	@DataDef(length = 3)
	public QCharacter £$co44;

	/** Function, logical file, number of key fields, lock control. */
	@DataDef(length = 10)
	public QCharacter £$cofu;
	@DataDef(length = 10)
	public QCharacter £$come;
	@DataDef(precision = 2)
	public QDecimal £$conk;
	@DataDef(length = 1)
	public QCharacter £$colc;
	/** The date, scenario, company, environment and record number of the request. */
	@DataDef(precision = 8)
	public QDecimal £$codt;
	@DataDef(length = 15)
	public QCharacter £$cosc;
	@DataDef(length = 15)
	public QCharacter £$coco;
	@DataDef(length = 10)
	public QCharacter £$coam;
	@DataDef(precision = 9)
	public QDecimal £$cori;
	/** The record number of the entity read. */
	@DataDef(precision = 9)
	public QDecimal £$coro;
	/** The outcome: message id and file, nothing found, request not known. */
	@DataDef(length = 7)
	public QCharacter £$coms;
	@DataDef(length = 10)
	public QCharacter £$cofi;
	public QIndicator ££35;
	public QIndicator ££36;

	public static class ua3COINF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(precision = 9)
		@Overlay(position = 397)
		public QDecimal rrn;
	}

	public void £ifcon() {
		String function = £$cofu.trimR();
		String logical = £$come.trimR();
		QKSDataSet<? extends BRENTI0F> file = logical.isEmpty() || logical.equals("0L") ? byCode
				: logical.equals("1L") ? byName : logical.equals("EL") ? byTaxCode : null;
		Object program = ProgramRecords.program(qRPJ);
		Boolean found;
		if (function.isEmpty()) {
			open(byCode);
			byCode.chain(new QCharacter[] { £$co02, £$co01 }, missing);
			found = !missing.b();
			if (found) {
				entity(byCode.get());
				ProgramRecords.give(program, byCode.get());
				£$coro.eval(£$coinf.rrn);
			}
		} else if (function.matches("LCK|ULK") || logical.equals("0F") && function.equals("CHA")) {
			open(byNumber);
			byNumber.chain(£$cori);
			found = function.equals("ULK") || byNumber.found().b();
			if (byNumber.found().b() && function.equals("CHA")) {
				ProgramRecords.give(program, byNumber.get());
				entity(byNumber.get());
				£$coro.eval(£$cori);
			}
		} else if (file == null)
			found = null;
		else if (function.equals("CLEAR")) {
			BRENTI0F empty = file.get();
			empty.clear();
			ProgramRecords.give(program, empty);
			found = true;
		} else if (function.matches("(WRI|UPD|DEL)(_NF)?"))
			found = maintain(function.substring(0, 3), file, program);
		else {
			found = ProgramFileIO.run(function, file, £$conk.i(), qRPJ);
			if (found != null && function.matches("SL|SG"))
				£$coro.eval(0);
			else if (found != null && found) {
				£$coro.eval(£$coinf.rrn);
				entity(file.get());
			}
		}
		£$coms.eval(found == null ? "BAS0009" : found ? "" : "BAS0007");
		£$cofi.eval(found != null && found ? "" : "MSGBA");
		boolean none = found == null || !found;
		££35.eval(none);
		££36.eval(found == null);
		qRPJ.qIN.get(35).eval(none);
		qRPJ.qIN.get(36).eval(found == null);
	}

	/** Writes, rewrites or deletes the program's record of the file; false when there is no such record to change. */
	private boolean maintain(String function, QKSDataSet<? extends BRENTI0F> file, Object program) {
		open(file);
		BRENTI0F record = file.get();
		ProgramRecords.take(program, record);
		if (function.equals("WRI")) {
			file.write();
			return true;
		}
		String image = record.s();
		file.chain(file == byCode ? new QCharacter[] { record.eçtrag, record.eçcrag }
				: file == byName ? new QCharacter[] { record.eçtrag, record.eçrags }
				: new QCharacter[] { record.eçazie, record.eçcofi }, missing);
		if (missing.b())
			return false;
		if (function.equals("DEL"))
			file.delete();
		else {
			file.get().eval(image);
			file.update();
		}
		return true;
	}

	/** The entity's data, from its record. */
	private void entity(BRENTI0F e) {
		£$co01.eval(e.eçcrag);
		£$co02.eval(e.eçtrag);
		£$co03.eval(e.eçrags);
		£$co04.eval(e.eçindi);
		£$co05.eval(e.eçloca);
		£$co06.eval(e.eçprov);
		£$co07.eval(e.eçnazi);
		£$co08.eval(e.eçcapa);
		£$co09.eval(e.eçcpae);
		£$co10.eval(e.eçcpai);
		£$co16.eval(e.eçgrup);
		£$co17.eval(e.eçage1);
		£$co18.eval(e.eçzona);
		£$co20.eval(e.eçcnaz);
		£$co29.eval(e.eçccrr);
		£$co34.eval(e.eçper1);
		£$co46.eval(e.eçcaco);
	}

	private static void open(QDataSet<?> file) {
		if (!file.isOpen())
			file.open();
	}
}
