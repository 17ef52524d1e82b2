/*
 * Builds a printed sheet for one event and turns it into a PDF. let_eve reads the event record
 * keyed by the event type and number in the qualifier data, then fills the description fields and
 * the six per-slot arrays through table and decode lookups. cos_sta writes the sheet as command
 * lines (&INC, &TAA, &B01, &TBA, &B02, &SLP) to the print file: a header, an information box, then
 * notes grouped by interlocutor, each group in its own box. The wri_* methods share the coordinate
 * fields ix/iy/fx/fy and yBase, and iy only moves down the page. cos_pdf closes the print file and
 * converts it into a PDF; when indicator 81 is on, the PDF is then transferred and copied back to
 * a spool file.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0L;
import com.telbetix.erp.file.prtf.RE.gen.REE351BP;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G87;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REE351B")
public class REE351B extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	// Qualifiers
	@Inject
	protected ua3MUB mub;
	// Modules
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3Aua3B aua3B;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3P5 p5;
	@Inject
	private ua3G53 g53;
	@Inject
	private ua3G87 g87;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3DA8 da8;
	@Inject
	private ua3CKO cko;
	// Files
	protected transient QKSDataSet<P5EVEN0L> p5evenr;
	/**
	 * Opened by cos_sta only when it is not already open, and closed by cos_pdf before conversion.
	 */
	@FileDef(userOpen = true)
	protected QPrint<REE351BP> ree351bp;

	// Variables and Constants
	@DataDef(length = 10, value = "REE351B   ")
	private QCharacter programName;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter resrcLibrary;
	/**
	 * Default texts; element 1 is the fallback heading when an object type cannot be decoded.
	 * £iniztr may replace the whole array with a translated copy.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Generico", "Pagina", "Data", "Ora", "Responsabile", "Stato" })
	private QArray<QCharacter> sk_txt;
	/**
	 * Element 1 is the form included by &INC at the top of every page. Element 2 is the work
	 * folder passed to the PDF conversion. £inizi picks element 3 or 4 as the archive path.
	 */
	@DataDef(dimension = 10, length = 80, values = { "/Smedoc/E3/Moduli/Evento.pdf", "/Smedoc/Work/", "/Smedoc/E3/",
			"/Smedoc/TEST/E3/" })
	private QArray<QCharacter> sk_cmd;
	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> sk_rig;
	/**
	 * Six object types copied from the event record. Characters 1-2 become the decode type and
	 * characters 3-10 the decode parameter.
	 */
	@DataDef(dimension = 6, length = 12)
	private QArray<QCharacter> sk_tipa;
	/**
	 * Heading text for each slot, filled in let_eve and printed by wri_inf.
	 */
	@DataDef(dimension = 6, length = 35)
	private QArray<QCharacter> sk_inte;
	/**
	 * Codes for each slot; wri_inf prints a line only for slots whose code is not blank.
	 */
	@DataDef(dimension = 6, length = 15)
	private QArray<QCharacter> sk_codi;
	/**
	 * Decoded description of each slot's code; a slot stays blank when its decode fails.
	 */
	@DataDef(dimension = 6, length = 35)
	private QArray<QCharacter> sk_desc;
	/**
	 * Event record fields used for every lookup in let_eve. They are cleared when the chain finds
	 * no record, so the later lookups run on blank codes.
	 */
	private P5EVEN0F p5even;
	/**
	 * Slot index from 1 to 6, shared by the loops in let_eve, wri_ini and wri_inf; each loop
	 * resets it to 1 before starting.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal idx;
	/**
	 * Keeps iy across wri_box, because wri_box borrows iy for the top edge of the box.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal oldIy;
	/**
	 * Entry of table P5D for the event type; only t$p5dj is read, as the notes type.
	 */
	@DataDef(length = 100)
	private P5D$DS p5dDs;
	@DataDef(length = 100)
	private P5F$DS p5fDs;
	/**
	 * Entry B§PDA/SMEOGG loaded by tra_pdf; its t$bçpa is the base of the remote folder.
	 */
	private Buc7P$DS bcpDs;
	/**
	 * Entry of table NSC for the notes type; txssti builds the table name used to decode
	 * interlocutors.
	 */
	private NSC$DS nscDs;
	/**
	 * Overlay of the qualifier data holding the event type (3 chars) and event number (15 chars).
	 */
	@Overlay(name = "£udlda") // qualifier data
	private ua3MU_REE351B_1 udlda;
	/**
	 * Title of the first box, written by cos_sta before the information lines.
	 */
	@DataDef(dimension = 1, length = 80, values = { "INFORMAZIONI AGGIUNTIVE" })
	private QArray<QCharacter> infoText;
	/**
	 * Leftmost 9 characters of the event number. They serve as the second notes key and as the PDF
	 * file name.
	 */
	@DataDef(length = 9)
	private QCharacter aanrev;
	/**
	 * Numeric event key; it stays zero unless aanrev lies strictly between all zeros and all
	 * nines.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal nnnrev;
	@DataDef(length = 30)
	private QCharacter eventDesc;
	@DataDef(length = 30)
	private QCharacter caevDesc;
	@DataDef(length = 30)
	private QCharacter ctevDesc;
	@DataDef(length = 30)
	private QCharacter respDesc;
	@DataDef(length = 30)
	private QCharacter statDesc;
	/**
	 * Event date converted from *YYMD to *DMYY with '/' separators; it stays blank when the
	 * conversion returns a code.
	 */
	@DataDef(length = 10)
	private QCharacter dateText;
	/**
	 * Event time as hh:mm:ss, cut from the first six characters of nçorae.
	 */
	@DataDef(length = 8)
	private QCharacter timeText;
	@DataDef(length = 6)
	private QCharacter oraeBuf;
	/**
	 * Page counter; cos_sta sets it to zero, and each wri_ini adds one and prints it.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal page;
	@DataDef(precision = 11, packed = true)
	private QDecimal row;
	@DataDef(length = 35)
	private QCharacter inteText;
	/**
	 * ix/iy are the start point of each command; fx/fy are the end point. fx/fy are non-zero only
	 * while a box command is being built.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal ix;
	@DataDef(precision = 3, packed = true)
	private QDecimal iy;
	@DataDef(precision = 3, packed = true)
	private QDecimal fx;
	@DataDef(precision = 3, packed = true)
	private QDecimal fy;
	@DataDef(precision = 3, packed = true)
	private QDecimal sx;
	@DataDef(precision = 3, packed = true)
	private QDecimal sy;
	@DataDef(precision = 3, packed = true)
	private QDecimal ex;
	@DataDef(precision = 3, packed = true)
	private QDecimal ey;
	/**
	 * Upper reference of the open box. wri_box draws the box's top edge at yBase - 22.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal yBase;
	/**
	 * Copy counter for sta_pdf. It starts at 1 with a limit of 1, so the loop body runs once.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal copies;
	@DataDef(length = 10)
	private QCharacter dmsRelease;
	@DataDef(length = 10)
	private QCharacter dmsPath;
	/**
	 * Archive folder chosen by £inizi. The event type is appended to it to build the PDF folder.
	 */
	@DataDef(length = 100)
	private QCharacter path;
	@DataDef(length = 3)
	private QCharacter kteve;
	@DataDef(precision = 9, packed = true)
	private QDecimal knrev;
	/**
	 * Interlocutor of the group being printed. HIVAL at the start makes the first note always open
	 * a new group.
	 */
	@DataDef(length = 3)
	private QCharacter oldNtint;
	/**
	 * The fields from here to ntaua are the parameters of program B£AMC8. cos_sta sets nttco,
	 * ntco1-3 and ntfir, and reads back ntrtc, ntnot and ntint.
	 */
	@DataDef(length = 1)
	private QCharacter ntfir;
	@DataDef(length = 3)
	private QCharacter nttco;
	@DataDef(length = 15)
	private QCharacter ntco1;
	@DataDef(length = 15)
	private QCharacter ntco2;
	@DataDef(length = 15)
	private QCharacter ntco3;
	@DataDef(length = 3)
	private QCharacter ntiin;
	@DataDef(length = 3)
	private QCharacter ntiif;
	@DataDef(length = 132)
	private QCharacter ntnot;
	@DataDef(length = 1)
	private QCharacter ntflg;
	@DataDef(length = 3)
	private QCharacter ntint;
	@DataDef(length = 70)
	private QCharacter ntdin;
	@DataDef(length = 1)
	private QCharacter ntrtc;
	@DataDef(length = 1)
	private QCharacter ntaua;

	// Labels
	public enum TAG {
		G9MAIN
	}

	@Main
	public void _main() {

		// let_eve must run first because the header and boxes print the descriptions it fills.
		// cos_pdf needs the print file that cos_sta has finished.
		let_eve();
		cos_sta();
		cos_pdf();
		// Indicator 81 is set by £inizi. When it is on, the PDF is transferred and then copied to
		// a spool file.
		if (qRPJ.qIN.get(81).b()) {
			tra_pdf();
			sta_pdf();
		}

		qRPJ.qLabel(TAG.G9MAIN);

		// Setting LR ends the program after this single pass.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void let_eve() {

		// Loads table P51 entry "*". p51$ds keeps its cleared value when the lookup sets indicator
		// 35; its t$p51m is a fallback for the notes type.
		p5.p51$ds.clear();
		rites.£ritst.eval("P51");
		rites.£ritel.eval("*");
		rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			p5.p51$ds.eval(rites.£ritli);

		// movel keeps the leftmost 9 characters. For example, u$nrev "000012345" followed by
		// blanks gives aanrev "000012345" and nnnrev 12345.
		aanrev.movel(udlda.u$nrev);
		nnnrev.clear();
		if (aanrev.gt("000000000") && aanrev.lt("999999999"))
			nnnrev.movel(aanrev, true);

		kteve.eval(udlda.u$teve);
		knrev.eval(nnnrev);
		// Chain on event type plus numeric number. On a miss the record fields are cleared, so
		// every description below falls back or stays blank.
		p5evenr.chain(new QBufferedData[] { kteve, knrev });
		if (!qRPJ.qFound(p5evenr).b())
			p5even.clear();

		eventDesc.clear();
		p5dDs.clear();
		// Event type description from table P5D. When indicator 35 is set, the type code itself is
		// shown and p5dDs stays cleared.
		rites.£ritst.eval("P5D");
		rites.£ritel.eval(p5even.nçteve);
		rites.£rites();

		if (!qRPJ.qIN.get(35).b()) {
			eventDesc.eval(rites.£ritds);
			p5dDs.eval(rites.£ritli);
		} else
			eventDesc.eval(rites.£ritel);

		// The notes type falls back in turn to the P51 default and then to "EV". The result keys
		// the NSC lookup below and becomes nttco in cos_sta.
		if (p5dDs.t$p5dj.eq(RPJProgramSupport.Specials.BLANKS))
			p5dDs.t$p5dj.eval(p5.p51$ds.t$p51m);

		if (p5dDs.t$p5dj.eq(RPJProgramSupport.Specials.BLANKS))
			p5dDs.t$p5dj.eval("EV");

		nscDs.clear();
		rites.£ritst.eval("NSC");
		rites.£ritel.eval(p5dDs.t$p5dj);
		rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			nscDs.eval(rites.£ritli);

		// Category description uses table "P5E" plus nçssca. When the decode fails, the code
		// itself is shown.
		caevDesc.clear();
		dec.£dectp.eval("TA");
		dec.£decpa.eval((new StringBuilder())
				.append("P5E").append(p5even.nçssca.s()).toString());
		dec.£deccd.eval(p5even.nçcaev);
		dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			caevDesc.eval(dec.£deccd);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			caevDesc.eval(dec.£decde);

		// The type description comes from the table named "P5F" plus nçssct; the code itself is
		// shown when the lookup sets indicator 35.
		ctevDesc.clear();
		p5fDs.clear();
		rites.£ritst.eval((new StringBuilder())
				.append("P5F").append(p5even.nçssct.s()).toString());
		rites.£ritel.eval(p5even.nçctev);
		rites.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			ctevDesc.eval(rites.£ritds);
			p5fDs.eval(rites.£ritli);
		} else
			ctevDesc.eval(rites.£ritel);

		// sk_inte was just cleared, so every slot passes the blank test in the loop and gets
		// either its decoded heading or sk_txt(1).
		sk_tipa.clear();
		sk_inte.clear();
		sk_tipa.get(1).eval(p5even.nçtpo1);
		sk_tipa.get(2).eval(p5even.nçtpo2);
		sk_tipa.get(3).eval(p5even.nçtpo3);
		sk_tipa.get(4).eval(p5even.nçtpo4);
		sk_tipa.get(5).eval(p5even.nçtpo5);
		sk_tipa.get(6).eval(p5even.nçtpo6);
		idx.eval(1);

		while (qRPJ.qRunnable() && idx.le(6)) {
			if (sk_inte.get(idx).eq(RPJProgramSupport.Specials.BLANKS)) {
				dec.£dectp.eval("OG");
				dec.£decpa.eval(RPJProgramSupport.Specials.BLANKS);
				dec.£deccd.eval((QString) sk_tipa.get(idx));
				dec.£dec();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					sk_inte.get(idx).eval((QString) sk_txt.get(1));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
					sk_inte.get(idx).eval(dec.£decde);
			}
			idx.plus(1);
		}

		respDesc.clear();
		// nçtpre holds the decode type in characters 1-2 and its parameter from character 3.
		// respDesc stays blank on failure.
		dec.£dectp.eval(p5even.nçtpre.qSubst(1, 2));
		dec.£decpa.eval(p5even.nçtpre.qSubst(3));
		dec.£deccd.eval(p5even.nçresp);
		dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			respDesc.eval(dec.£decde);

		statDesc.clear();
		// Status description uses table "B£W" plus nçssst; it stays blank on failure.
		dec.£dectp.eval("TA");
		dec.£decpa.eval((new StringBuilder())
				.append("B£W").append(p5even.nçssst.s()).toString());
		dec.£deccd.eval(p5even.nçstat);
		dec.£dec();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			statDesc.eval(dec.£decde);

		sk_codi.get(1).eval(p5even.nçcod1);
		sk_codi.get(2).eval(p5even.nçcod2);
		sk_codi.get(3).eval(p5even.nçcod3);
		sk_codi.get(4).eval(p5even.nçcod4);
		sk_codi.get(5).eval(p5even.nçcod5);
		sk_codi.get(6).eval(p5even.nçcod6);
		sk_desc.clear();
		idx.eval(1);
		// Each code is decoded with its own slot's type and parameter. Blank types and codes are
		// still sent to the decoder; sk_desc stays blank when indicator 35 is set.
		while (qRPJ.qRunnable() && idx.le(6)) {
			dec.£dectp.eval(sk_tipa.get(idx).qSubst(1, 2));
			dec.£decpa.eval(sk_tipa.get(idx).qSubst(3, 10));
			dec.£deccd.eval((QString) sk_codi.get(idx));
			dec.£dec();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				sk_desc.get(idx).eval(dec.£decde);
			idx.plus(1);
		}

		dateText.clear();
		da8.£da8in.eval(p5even.nçdate);
		da8.£da8if.eval("*YYMD");
		da8.£da8of.eval("*DMYY");
		da8.£da8sp.eval("/");
		da8.£da8a1.eval("CTE");
		da8.£da8();
		// Only a blank return code means success; otherwise dateText stays cleared.
		if (da8.£da8rc.eq(RPJProgramSupport.Specials.BLANKS))
			dateText.eval(da8.£da8oa);

		timeText.clear();
		// For example, "143005" in the first six characters gives "14:30:05".
		oraeBuf.movel(p5even.nçorae);
		timeText.eval((new StringBuilder())
				.append(oraeBuf.qSubst(1, 2).s()).append(":")
				.append(oraeBuf.qSubst(3, 2).s()).append(":")
				.append(oraeBuf.qSubst(5, 2).s()).toString());
	}

	public void cos_sta() {

		// The print file is user-opened, so it must be opened here before the first write.
		if (!qRPJ.qOpen(ree351bp).b())
			ree351bp.open();
		page.clear();
		// Order matters: wri_ini leaves iy at 750, wri_int draws the title box below it, and
		// wri_inf prints the information lines and closes that box.
		wri_ini();
		inteText.eval(infoText.get(1).qTrim());
		wri_int();
		wri_inf();

		oldNtint.eval(RPJProgramSupport.Specials.HIVAL);
		ntfir.clear();
		// Keys passed to B£AMC8: notes type, event type, event number and a blank third key.
		nttco.eval(p5dDs.t$p5dj);
		ntco1.eval(udlda.u$teve);
		ntco2.eval(aanrev);
		ntco3.eval(RPJProgramSupport.Specials.BLANKS);
		row.eval(1);

		// Each pass calls B£AMC8 and prints the note it returns. The loop ends when ntrtc comes
		// back non-blank or the job stops being runnable.
		do {
			if (!qRPJ.qRunnable())
				break;
			£nstse();
			if (ntrtc.ne(RPJProgramSupport.Specials.BLANKS))
				break;
			// Blank notes are skipped but still counted in row.
			if (!ntnot.eq(RPJProgramSupport.Specials.BLANKS)) {
				// A new interlocutor closes the previous box (not before the first group), decodes
				// the interlocutor through table "NSI" plus txssti, prints its heading and opens a
				// new box 25 points lower.
				if (ntint.ne(oldNtint)) {
					if (oldNtint.ne(RPJProgramSupport.Specials.HIVAL))
						wri_box();
					inteText.clear();
					dec.£dectp.eval("TA");
					dec.£decpa.eval((new StringBuilder())
							.append("NSI").append(nscDs.txssti.s()).toString());
					dec.£deccd.eval(ntint);
					dec.£dec();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
						inteText.eval(dec.£decde);
					sal_pag();
					wri_int();
					yBase.eval(iy);
					iy.eval(Integer.valueOf(iy.i() - 25));
					oldNtint.eval(ntint);
				}
				// Semicolons become periods because ';' separates the fields of each command line.
				ntnot.xlate(";", ".", ntnot);
				// Checked before every note, so a note never starts below y = 70.
				sal_pag();
				wri_not();
			}
			row.plus(1);
		} while (true);
		// Closes the box of the last group.
		wri_box();
	}

	public void wri_ini() {

		page.eval(Integer.valueOf(page.i() + 1));
		// Each page starts by including the form named in sk_cmd(1).
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&INC").append(sk_cmd.get(1).qTrim().s()).toString());
		ree351bp.get().riga.write();
		ix.clear();
		iy.clear();
		fx.clear();
		fy.clear();
		sx.clear();
		sy.clear();
		ex.clear();
		ey.clear();
		yBase.clear();
		// Header positions: page number at (520,820), event and category at y 809, customer and
		// date/time at y 797, responsible and status at y 785.
		iy.eval(820);
		ix.eval(520);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&TAA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
				.append(qRPJ.qEditc(page, "K").qTrim().s()).toString());
		ree351bp.get().riga.write();
		iy.eval(809);
		ix.eval(127);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&TAA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
				.append(eventDesc.qTrim().s()).toString());
		ree351bp.get().riga.write();
		ix.eval(332);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&TAA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
				.append(caevDesc.qTrim().s()).toString());
		ree351bp.get().riga.write();
		iy.eval(797);
		ix.eval(173);
		idx.eval(1);

		while (qRPJ.qRunnable() && idx.le(6)) {
			// Only the first slot whose type is "CNCLI" prints, as code followed by description;
			// with no such slot the line is omitted.
			if (sk_tipa.get(idx).eq("CNCLI")) {
				ree351bp.get().s$riga.eval((new StringBuilder())
						.append("&TAA").append(qRPJ.qEditc(ix, "Z").s()).append(";")
						.append(qRPJ.qEditc(iy, "Z").s()).append(";").append(qRPJ.qEditc(fx, "Z").s())
						.append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
						.append(sk_codi.get(idx).qTrim().s()).append(" ")
						.append(sk_desc.get(idx).qTrim().s()).toString());
				ree351bp.get().riga.write();
				break;
			}
			idx.eval(Integer.valueOf(idx.i() + 1));
		}
		ix.eval(448);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&TAA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
				.append(dateText.qTrim().s()).append(" ").append(timeText.qTrim().s()).toString());
		ree351bp.get().riga.write();
		iy.eval(785);
		ix.eval(173);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&TAA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
				.append(respDesc.qTrim().s()).toString());
		ree351bp.get().riga.write();
		ix.eval(448);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&TAA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
				.append(statDesc.qTrim().s()).toString());
		ree351bp.get().riga.write();
		// The body starts at y 750 with yBase 775, so a box opened straight after a page break has
		// its top at 753.
		iy.eval(750);
		yBase.eval(Integer.valueOf(iy.i() + 25));
	}

	/**
	 * Draws a heading bar and its text, moving iy down. From iy 750: bar from (35,715) to
	 * (552,700), text at (245,726), and iy ends at 716.
	 */
	public void wri_int() {

		iy.eval(Integer.valueOf(iy.i() - 35));
		fy.eval(Integer.valueOf(iy.i() - 15));
		ix.eval(35);
		fx.eval(552);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&B01").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";").toString());
		ree351bp.get().riga.write();
		fy.eval(0);
		fx.eval(0);
		iy.eval(Integer.valueOf(iy.i() + 11));
		ix.eval(245);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&TBA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
				.append(inteText.qTrim().s()).toString());
		ree351bp.get().riga.write();
		iy.eval(Integer.valueOf(iy.i() - 10));
	}

	/**
	 * Starts a box at the current iy, then prints heading, code and description at x 35, 170 and
	 * 300 for each non-blank code. Each line is 10 points lower, for example 681, 671, and so on
	 * after starting from 716.
	 */
	public void wri_inf() {

		yBase.eval(iy);
		iy.eval(Integer.valueOf(iy.i() - 25));
		idx.eval(1);

		while (qRPJ.qRunnable() && idx.le(6)) {
			if (!sk_codi.get(idx).eq(RPJProgramSupport.Specials.BLANKS)) {
				iy.eval(Integer.valueOf(iy.i() - 10));
				ix.eval(35);
				ree351bp.get().s$riga.eval((new StringBuilder())
						.append("&TBA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
						.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
						.append(sk_inte.get(idx).qTrim().s()).toString());
				ree351bp.get().riga.write();
				ix.eval(170);
				ree351bp.get().s$riga.eval((new StringBuilder())
						.append("&TBA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
						.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
						.append(sk_codi.get(idx).qTrim().s()).toString());
				ree351bp.get().riga.write();
				ix.eval(300);
				ree351bp.get().s$riga.eval((new StringBuilder())
						.append("&TBA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
						.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
						.append(sk_desc.get(idx).qTrim().s()).toString());
				ree351bp.get().riga.write();
			}
			idx.plus(1);
		}
		// Closes the information box at the last printed line.
		wri_box();
	}

	/**
	 * One note line at x 35, 10 points below the previous line.
	 */
	public void wri_not() {

		ix.eval(35);
		iy.eval(Integer.valueOf(iy.i() - 10));
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&TBA").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";")
				.append(ntnot.qTrim().s()).toString());
		ree351bp.get().riga.write();
	}

	/**
	 * Below y 70 the open box is closed, a page skip is written and a new header starts; wri_ini
	 * then resets iy to 750.
	 */
	public void sal_pag() {

		if (iy.lt(70)) {
			wri_box();
			ree351bp.get().s$riga.eval("&SLP");
			ree351bp.get().riga.write();
			wri_ini();
		}
	}

	/**
	 * Draws the box frame from (35, yBase - 22) to (552, iy - 26), then restores iy. For example,
	 * yBase 716 and iy 671 give top 694 and bottom 645.
	 */
	public void wri_box() {

		oldIy.eval(iy);
		fy.eval(Integer.valueOf(iy.i() - 26));
		iy.eval(Integer.valueOf(yBase.i() - 22));
		ix.eval(35);
		fx.eval(552);
		ree351bp.get().s$riga.eval((new StringBuilder())
				.append("&B02").append(qRPJ.qEditc(ix, "Z").s()).append(";").append(qRPJ.qEditc(iy, "Z").s()).append(";")
				.append(qRPJ.qEditc(fx, "Z").s()).append(";").append(qRPJ.qEditc(fy, "Z").s()).append(";").toString());
		ree351bp.get().riga.write();
		fy.eval(0);
		fx.eval(0);
		iy.eval(oldIy);
	}

	public void cos_pdf() {

		// The print file is closed first so the spooled output is complete before conversion.
		ree351bp.close();
		g53.£g53fu.eval("SPLPDF");
		g53.£g53me.eval("GEN");
		g53.£g53d3.£g53sf.eval("REE351BP");
		g53.£g53d3.£g53ja.eval("*");
		g53.£g53d3.£g53hv.eval("V");
		g53.£g53d3.£g53ep.eval("S");
		g53.£g53d3.£g53tf.eval("A4");
		g53.£g53d3.£g53do.eval("1");
		g53.£g53d3.£g53es.eval("1");
		// The PDF is named from the event number, for example "000012345.PDF".
		g53.£g53d3.£g53de.eval((new StringBuilder())
				.append(aanrev.qTrim().s()).append(".PDF").toString());
		g53.£g53d3.£g53sk.eval(RPJProgramSupport.Specials.BLANKS);
		g53.£g53d3.£g53pr.eval(sk_cmd.get(2).qTrimr());
		g53.£g53d3.£g53pd.eval(path.qTrimr());
		// The output folder is the archive path followed by the event type.
		g53.£g53d3.£g53pd.eval((new StringBuilder())
				.append(path.qTrimr().s()).append(udlda.u$teve.qTrim().s()).toString());
		g53.£g53d3.£g53fz.eval(RPJProgramSupport.Specials.BLANKS);
		g53.£g53();
	}

	/**
	 * Sends the generated PDF by FTP, only when table entry B§PDA/SMEOGG exists and has a
	 * non-blank base path.
	 */
	public void tra_pdf() {

		bcpDs.clear();
		rites.£ritst.eval("B§PDA");
		rites.£ritel.eval("SMEOGG");
		rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			bcpDs.eval(rites.£ritli);
		if (bcpDs.t$bçpa.ne(RPJProgramSupport.Specials.BLANKS)) {
			g53.£g53fu.eval("FTP");
			g53.£g53me.eval("AS_HOST");
			g53.£g53pc.eval("SERVER02");
			// The local source is <path><event type>/<event number>.PDF; the remote folder is
			// <base>CM\<event type>\.
			g53.£g53d2.£g53pl.eval((new StringBuilder())
					.append(path.qTrimr().s()).append(udlda.u$teve.qTrim().s())
					.append("/").append(aanrev.qTrim().s()).append(".PDF").toString());
			g53.£g53pa.eval((new StringBuilder())
					.append(bcpDs.t$bçpa.qTrim().s()).append("CM\\")
					.append(udlda.u$teve.qTrim().s()).append("\\").toString());
			g53.£g53nf.eval((new StringBuilder())
					.append(aanrev.qTrim().s()).append(".PDF").toString());
			g53.£g53();
		}
	}

	/**
	 * Copies the PDF back into a spool file on the output queue from the qualifier data, using the
	 * same local path as tra_pdf.
	 */
	public void sta_pdf() {

		copies.eval(1);

		while (qRPJ.qRunnable() && copies.le(1)) {
			g87.£g87fu.eval("CPY2SPLF");
			g87.£g87me.eval(RPJProgramSupport.Specials.BLANKS);
			g87.£g87ids.£g87ph.eval((new StringBuilder())
					.append(path.qTrimr().s()).append(udlda.u$teve.qTrim().s())
					.append("/").append(aanrev.qTrim().s()).append(".PDF").toString());
			g87.£g87ids.£g87oq.eval(mub.£udlda.get().£udo2n);
			g87.£g87();
			copies.plus(1);
		}
	}

	/**
	 * Sets indicator 81 and the archive path. When ££b£2z is "1", indicator 81 is off and
	 * sk_cmd(4) is used; otherwise it is on and sk_cmd(3) is used.
	 */
	public void £inizi() {

		// A non-blank ££b£2i starts translation of the program's text arrays.
		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();

		dmsRelease.movel("01.00", true);
		dmsPath.movel(RPJProgramSupport.Specials.BLANKS, true);
		if (bua3.b£2$ds.££b£2z.eq("1"))
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.OFF);
		else
			qRPJ.qIN.get(81).eval(RPJProgramSupport.Specials.ON);
		path.clear();
		if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.ON))
			path.eval((QString) sk_cmd.get(3));
		if (qRPJ.qIN.get(81).eq(RPJProgramSupport.Specials.OFF))
			path.eval((QString) sk_cmd.get(4));
	}

	/**
	 * Runs three identical translation calls that differ only in the array name: sk_txt, sk_cmd
	 * and infoText. Each array is passed in together with its element count, and the result is
	 * copied back over it.
	 */
	public void £iniztr() {

		aua3B.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3B.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3B.£a£bdsi.£a£bi_co.eval(programName);
		aua3B.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3B.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3B.£a£bdsi.£a£bi_d1.eval("SK_TXT");
		aua3B.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bio.eval(sk_txt);
		aua3B.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_txt));
		aua3B.£a£b();
		sk_txt.eval(aua3B.£a£bio);
		aua3B.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3B.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3B.£a£bdsi.£a£bi_co.eval(programName);
		aua3B.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3B.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3B.£a£bdsi.£a£bi_d1.eval("SK_CMD");
		aua3B.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bio.eval(sk_cmd);
		aua3B.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(sk_cmd));
		aua3B.£a£b();
		sk_cmd.eval(aua3B.£a£bio);
		aua3B.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3B.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3B.£a£bdsi.£a£bi_co.eval(programName);
		aua3B.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3B.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3B.£a£bdsi.£a£bi_d1.eval("£§TR");
		aua3B.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aua3B.£a£bio.eval(infoText);
		aua3B.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(infoText));
		aua3B.£a£b();
		infoText.eval(aua3B.£a£bio);
	}

	public void £nstse() {

		if (qRPJ.qBox("A").eq("B")) {
			ntfir.movel(ntfir);
			nttco.movel(nttco);
			ntco1.movel(ntco1);
			ntco2.movel(ntco2);
			ntco3.movel(ntco3);
			ntiin.movel(ntiin);
			ntiif.movel(ntiif);
			ntnot.movel(ntnot);
			ntflg.movel(ntflg);
			ntint.movel(ntflg);
			ntdin.movel(ntflg);
			ntrtc.movel(ntrtc);
			ntaua.movel(ntaua);
		}
		// Calls B£AMC8 with the 13 note fields. cos_sta then reads ntrtc, ntnot and ntint from
		// them.
		qRPJ.qCall("B£AMC8",
				new QData[] { ntfir, nttco, ntco1, ntco2, ntco3, //
						ntiin, ntiif, ntnot, ntflg, ntint, //
						ntdin, ntrtc, ntaua });
	}

	/**
	 * Layout of entry B§PDA; only t$bçpa, positions 21-60, is read.
	 */
	public static class Buc7P$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$bçpc;

		// Parametro 2 da BUC7P - lib.archivio
		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter t$bçpd;

		// Parametro 3 da BUC7P - path archivio
		@DataDef(length = 40)
		@Overlay(position = 21)
		public QCharacter t$bçpa;

		// Parametro 4 da BUC7P - indirizzo dati
		@DataDef(length = 20)
		@Overlay(position = 61)
		public QCharacter t$bçpb;

		// Parametro 5 da BUC7P - indirizzo comando
		@DataDef(length = 20)
		@Overlay(position = 81)
		public QCharacter t$bçpe;
	}

	/**
	 * Layout of an NSC entry; only txssti, positions 52-53, is read.
	 */
	public static class NSC$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter txkyc1;

		// Parametro 1 per NSC (da 3 a 12)
		@DataDef(length = 10)
		@Overlay(position = 3)
		public QCharacter txpar1;

		@DataDef(length = 2)
		@Overlay(position = 13)
		public QCharacter txkyc2;

		// Parametro 2 per NSC (da 15 a 24)
		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter txpar2;

		@DataDef(length = 2)
		@Overlay(position = 25)
		public QCharacter txkyc3;

		// Parametro 3 per NSC (da 27 a 36)
		@DataDef(length = 10)
		@Overlay(position = 27)
		public QCharacter txpar3;

		@DataDef(length = 10)
		@Overlay(position = 37)
		public QCharacter txarch;

		@DataDef(length = 1)
		@Overlay(position = 47)
		public QCharacter txamkb;

		@DataDef(length = 2)
		@Overlay(position = 48)
		public QCharacter txinar;

		@DataDef(length = 2)
		@Overlay(position = 50)
		public QCharacter txssld;

		// Parametro per NSI
		@DataDef(length = 2)
		@Overlay(position = 52)
		public QCharacter txssti;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter txnsi1;

		@DataDef(length = 10)
		@Overlay(position = 57)
		public QCharacter txpger;

		@DataDef(length = 10)
		@Overlay(position = 67)
		public QCharacter txpggs;

		@DataDef(length = 10)
		@Overlay(position = 77)
		public QCharacter txpgld;

		@DataDef(length = 2)
		@Overlay(position = 87)
		public QCharacter txswin;
	}

	/**
	 * First 18 bytes of the qualifier data: event type in positions 1-3 and event number in
	 * positions 4-18.
	 */
	public static class ua3MU_REE351B_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter u$teve;

		@DataDef(length = 15)
		@Overlay(position = 4)
		public QCharacter u$nrev;
	}

	/**
	 * Layout of a P5D entry; only t$p5dj, positions 29-31, is read, as the notes type.
	 */
	public static class P5D$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		@Overlay(position = 1)
		public QCharacter t$p5da;

		@DataDef(length = 4)
		@Overlay(position = 3)
		public QCharacter t$p5db;

		@DataDef(length = 2)
		@Overlay(position = 7)
		public QCharacter t$p5dc;

		@DataDef(length = 10)
		@Overlay(position = 9)
		public QCharacter t$p5dd;

		@DataDef(length = 3)
		@Overlay(position = 19)
		public QCharacter t$p5de;

		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$p5df;

		@DataDef(length = 2)
		@Overlay(position = 24)
		public QCharacter t$p5dg;

		@DataDef(length = 1)
		@Overlay(position = 26)
		public QCharacter t$p5dh;

		@DataDef(length = 2)
		@Overlay(position = 27)
		public QCharacter t$p5di;

		@DataDef(length = 3)
		@Overlay(position = 29)
		public QCharacter t$p5dj;

		@DataDef(length = 1)
		@Overlay(position = 32)
		public QCharacter t$p5dk;

		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter t$p5dl;
	}

	/**
	 * Layout of a P5F entry; let_eve fills it from the lookup.
	 */
	public static class P5F$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$p5fa;

		@DataDef(length = 6)
		@Overlay(position = 4)
		public QCharacter t$p5fb;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter t$p5fc;

		@DataDef(length = 3)
		@Overlay(position = 13)
		public QCharacter t$p5fd;
	}
}
