/*
 * Turns one event into an HTML message and hands it to REE352C_T2, which turns it into a stream
 * file. The main entry loads company data and the event record, then has REE352C_T2 prepare the
 * work file. It then walks the HTML template line by line and writes each line to the work file,
 * with placeholders replaced or the event notes expanded. Last, it has REE352C_T2 copy the file to
 * the path given in pgmMessage. The steps share outputLine, which is bound to the record field,
 * and they rely on indicator 35 being off after each module lookup to signal that the lookup
 * succeeded.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.annotation.PostConstruct;
import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QRecordWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="REE352C_T1")
public class REE352C_T1 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public enum TAG { G9MAIN };
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB mubModule;
	@Inject private ua3Bua3 bua3Module;
	@Inject private ua3Aua3B auaBModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3P5 p5Module;
	@Inject private ua3G49 g49Module;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3IFCON ifconModule;

	/**
	 * The program opens and closes this file itself in cos_wrk. Its 132-character record matches
	 * the RCDLEN(132) that REE352C_T2 uses when it creates the file.
	 */
	@FileDef(name="WKMESS0F", userOpen=true)
	protected transient QRRDataSet<WKMESS0R> wkmess0r;
	public static class WKMESS0R extends QRecordWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=132)
		public QCharacter wkmess0f;
	}

	@DataDef(length=10, value="REE352C_T1")
	private QCharacter programName;
	@DataDef(length=10, value="RESRC     ")
	private QCharacter resourceName;
	private BRENTI0F brenti;
	private P5EVEN0F p5even;
	/**
	 * Five packed digits leave room for the value 10000, where the template loop stops.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal index;
	@DataDef(length=132)
	private QCharacter outputLine;
	/**
	 * Holds the interest code of the last heading written, so wri_not writes a new heading only
	 * when the code changes.
	 */
	@DataDef(length=3)
	private QCharacter prevInterestCode;

	// HTML template; "&xx" markers are replaced, "::NOTE" expands to the event notes, "::FINE" ends it
	@DataDef(dimension=9999, length=100, values= {
		"<html>",
		"<head>",
		"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\" />",
		"<title>Documento senza titolo</title>",
		"<style type=\"text/css\">",
		"<!--",
		".Stile2 {font-family: Arial, Helvetica, sans-serif}",
		".Stile6 {font-size: 14px}",
		"-->",
		"</style>",
		"</head>",
		"<body>",
		"<span class=\"Stile2\">",
		"<table border=\"1\" bordercolor=\"#0000cc\" bgcolor=\"#FCFEB4\">",
		" <tr>",
		"   <td whith=\"50\" align=\"center\">&GI<td>",
		" </tr>",
		" <tr>",
		"   <td whith=\"50\" align=\"center\">&CA</td>",
		" </tr>",
		" <tr>",
		"   <td whith=\"50\" align=\"center\">&CL</td>",
		" </tr>",
		" <tr>",
		"   <td whith=\"50\" align=\"center\">&NO</td>",
		" </tr>",
		" <tr>",
		"   <td whith=\"50\" align=\"center\">",
		"::NOTE",
		"   </td>",
		" </tr>",
		"</table>",
		"<br/>",
		"<strong>&RS</strong><br />",
		"<span class=\"Stile6\">&I1<br />",
		"&I2<br />",
		"Tel.&nbsp; &T1<br />",
		"Fax&nbsp;  &T2<br />",
		"Website <a href=\"http://&W1\">&W2</a>",
		"</span>",
		"</span>",
		"</body>",
		"</html>",
		"::FINE"
	})
	private QArray<QCharacter> htmlLines;
	/**
	 * Filled from the P5D table entry for the event type. Only t$p5dj is read: it is the key of
	 * the NSC table entry.
	 */
	@DataDef(length=100)
	private P5D$DS p5dDs;
	public static class P5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2) @Overlay(position= 1) public QCharacter t$p5da;
		@DataDef(length=4) @Overlay(position= 3) public QCharacter t$p5db;
		@DataDef(length=2) @Overlay(position= 7) public QCharacter t$p5dc;
		@DataDef(length=10) @Overlay(position= 9) public QCharacter t$p5dd;
		@DataDef(length=3) @Overlay(position= 19) public QCharacter t$p5de;
		@DataDef(length=2) @Overlay(position= 22) public QCharacter t$p5df;
		@DataDef(length=2) @Overlay(position= 24) public QCharacter t$p5dg;
		@DataDef(length=1) @Overlay(position= 26) public QCharacter t$p5dh;
		@DataDef(length=2) @Overlay(position= 27) public QCharacter t$p5di;
		@DataDef(length=3) @Overlay(position= 29) public QCharacter t$p5dj;
		@DataDef(length=1) @Overlay(position= 32) public QCharacter t$p5dk;
		@DataDef(length=3) @Overlay(position= 33) public QCharacter t$p5dl;
	}
	/**
	 * Filled from the NSC table entry. Only txssti is read, and it completes the name of the table
	 * that decodes note headings.
	 */
	private NSC$DS nscDs;
	public static class NSC$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=2) @Overlay(position= 1) public QCharacter txkyc1;
		@DataDef(length=10) @Overlay(position= 3) public QCharacter txpar1;
		@DataDef(length=2) @Overlay(position= 13) public QCharacter txkyc2;
		@DataDef(length=10) @Overlay(position= 15) public QCharacter txpar2;
		@DataDef(length=2) @Overlay(position= 25) public QCharacter txkyc3;
		@DataDef(length=10) @Overlay(position= 27) public QCharacter txpar3;
		@DataDef(length=10) @Overlay(position= 37) public QCharacter txarch;
		@DataDef(length=1) @Overlay(position= 47) public QCharacter txamkb;
		@DataDef(length=2) @Overlay(position= 48) public QCharacter txinar;
		@DataDef(length=2) @Overlay(position= 50) public QCharacter txssld;
		@DataDef(length=2) @Overlay(position= 52) public QCharacter txssti;
		@DataDef(length=3) @Overlay(position= 54) public QCharacter txnsi1;
		@DataDef(length=10) @Overlay(position= 57) public QCharacter txpger;
		@DataDef(length=10) @Overlay(position= 67) public QCharacter txpggs;
		@DataDef(length=10) @Overlay(position= 77) public QCharacter txpgld;
		@DataDef(length=2) @Overlay(position= 87) public QCharacter txswin;
	}
	/**
	 * Label 1 is written in front of the date and label 2 in front of the time in the &GI
	 * substitution.
	 */
	@DataDef(dimension=2, length=80, values= {
		"Giorno:",
		"Ora:"
	})
	private QArray<QCharacter> dateTimeLabels;
	@DataDef(length=35)
	private QCharacter companyName;
	@DataDef(length=35)
	private QCharacter addressLine1;
	@DataDef(length=35)
	private QCharacter addressLine2;
	@DataDef(length=35)
	private QCharacter phone1;
	@DataDef(length=35)
	private QCharacter fax;
	@DataDef(length=35)
	private QCharacter website;
	@DataDef(length=10)
	private QCharacter funzCode;
	@DataDef(length=255)
	private QCharacter messageText;
	@DataDef(precision=11, packed=true)
	private QDecimal rowCounter;
	@DataDef(length=35)
	private QCharacter capiText;
	@DataDef(length=10)
	private QCharacter dmsRelease;
	@DataDef(length=10)
	private QCharacter dmsPath;
	@DataDef(length=2000)
	private QCharacter recoDs;
	@DataDef(length=10)
	private QCharacter date;
	@DataDef(length=5)
	private QCharacter time;
	@DataDef(length=30)
	private QCharacter eventCode;
	@DataDef(length=35)
	private QCharacter code1Title;
	@DataDef(length=35)
	private QCharacter code1;
	@DataDef(length=255)
	private QCharacter pgmMessage;
	@DataDef(length=1)
	private QCharacter firstFlag;
	@DataDef(length=3)
	private QCharacter tcoCode;
	@DataDef(length=15)
	private QCharacter contact1;
	@DataDef(length=15)
	private QCharacter contact2;
	@DataDef(length=15)
	private QCharacter contact3;
	@DataDef(length=3)
	private QCharacter interestInCode;
	@DataDef(length=3)
	private QCharacter interestIfCode;
	@DataDef(length=132)
	private QCharacter noteText;
	@DataDef(length=1)
	private QCharacter flag;
	@DataDef(length=3)
	private QCharacter interestCode;
	@DataDef(length=70)
	private QCharacter dinCode;
	@DataDef(length=1)
	private QCharacter rtcFlag;
	@DataDef(length=1)
	private QCharacter auaFlag;

	@PostConstruct
	public void _init() {
		// Binds outputLine to the record field, so each write() emits whatever outputLine holds at
		// that moment.
		outputLine.assign(wkmess0r.get().wkmess0f);
	}

	@Entry
	public QData[] _params() { return new QData[] { recoDs, date, time, eventCode, code1Title, code1, pgmMessage }; }

	@Main
	public void _main() {
		// Company fields must be loaded before cos_wrk reads them. The work file must be created
		// (ini_wrk) before it is written, and closed before tra_wrk copies it.
		dat_azi();
		// Lays the raw 2000-character parameter over the event record, whose note, type and number
		// fields are read later.
		p5even.eval(recoDs);
		ini_wrk();
		cos_wrk();
		tra_wrk();
		qRPJ.qLabel(TAG.G9MAIN);
		// Setting last-record on makes the program end, instead of staying active, when it
		// returns.
		qRPJ.qINLR.eval(Specials.ON);
		
	}
	
	public void dat_azi() {
		
		companyName.clear();
		addressLine1.clear();
		addressLine2.clear();
		phone1.clear();
		fax.clear();
		website.clear();
		
		// Looks up the company entity keyed by ££b£2a. If the lookup sets indicator 35, every
		// company field stays blank.
		ifconModule.£$co02.eval("AZI");
		ifconModule.£$co01.eval(bua3Module.b£2$ds.££b£2a);
		ifconModule.£ifcon();
		if (!qRPJ.qIN.get(35).b()) {
			companyName.eval(brenti.eçrags);
			addressLine1.eval(brenti.eçindi);
			// Joins the trimmed postcode-like fields with single spaces. For example, "12345",
			// "Town", "XX" and "YY" give "12345 Town XX YY".
			addressLine2.eval(brenti.eçcapa.qTrim().s()+" "+brenti.eçloca.qTrim().s()+" "+brenti.eçprov.qTrim().s()+" "+brenti.eçcnaz.qTrim().s());
			phone1.eval(brenti.eçtele);
			fax.eval(brenti.eçtfax);
			// The website is always blank here, so &W1 and &W2 become empty text.
			website.eval("");
		}
		
	}
	public void ini_wrk() {
		
		funzCode.eval("INI");
		messageText.eval(pgmMessage);
		// "INI" makes REE352C_T2 clear or create the QTEMP work file before anything is written to
		// it.
		qRPJ.qCall("REE352C_T2", new QData[] { funzCode, messageText });
		
	}
	public void cos_wrk() {
		
		wkmess0r.open();
		index.eval(1);
		// The bound test comes before get(index), so index never goes past 9999. If the "::FINE"
		// line were absent, the blank template lines would be written out until that bound.
		while(qRPJ.qRunnable() && index.le(9999) && !htmlLines.get(index).eq("::FINE")) {
			// Only the first six characters are compared, so the marker line expands into the
			// notes block and writes no template text of its own.
			if(htmlLines.get(index).qSubst(1, 6).eq("::NOTE")) {
				wri_not();
			} else {
				// substitute every placeholder in the template line
				g49Module.£g49fu.eval("SOS");
				g49Module.£g49me.eval("SSI");
				// £g49si carries the line through every call, so each substitution works on the
				// result of the one before. A line with no markers is written unchanged.
				g49Module.£g49si.eval(htmlLines.get(index));
				g49Module.£g49sc.eval("&GI");
				g49Module.£g49sd.eval("" +
						dateTimeLabels.get(1).qTrim().s() +
						" " +
						"<strong>" +
						plainText(date.s()) +
						"</strong>" +
						" " +
						dateTimeLabels.get(2).qTrim().s() +
						" " +
						"<strong>" +
						plainText(time.s()) +
						"</strong>");
				g49Module.£g49();
				g49Module.£g49sc.eval("&CA");
				g49Module.£g49sd.eval(plainText(eventCode.s()));
				g49Module.£g49();
				g49Module.£g49sc.eval("&CL");
				g49Module.£g49sd.eval(plainText(code1Title.qTrim().s()) +
						" " +
						"<strong>" +
						plainText(code1.s()) +
						"</strong>");
				g49Module.£g49();
				g49Module.£g49sc.eval("&NO");
				g49Module.£g49sd.eval(plainText(p5even.nçnota.s()));
				g49Module.£g49();
				g49Module.£g49sc.eval("&RS");
				g49Module.£g49sd.eval(plainText(companyName.s()));
				g49Module.£g49();
				g49Module.£g49sc.eval("&I1");
				g49Module.£g49sd.eval(plainText(addressLine1.s()));
				g49Module.£g49();
				g49Module.£g49sc.eval("&I2");
				g49Module.£g49sd.eval(plainText(addressLine2.s()));
				g49Module.£g49();
				g49Module.£g49sc.eval("&T1");
				g49Module.£g49sd.eval(plainText(phone1.s()));
				g49Module.£g49();
				g49Module.£g49sc.eval("&T2");
				g49Module.£g49sd.eval(plainText(fax.s()));
				g49Module.£g49();
				g49Module.£g49sc.eval("&W1");
				g49Module.£g49sd.eval(plainText(website.s()));
				g49Module.£g49();
				g49Module.£g49sc.eval("&W2");
				g49Module.£g49sd.eval(plainText(website.s()));
				g49Module.£g49();
				// Every non-marker template line produces exactly one record.
				outputLine.eval(g49Module.£g49si);
				wkmess0r.write();
			}
			index.eval(index.i() + 1);
		}
		wkmess0r.close();
		
	}
	public void wri_not() {
		
		// Finds the P5D entry for the event type. If the lookup fails, the structure stays
		// cleared.
		p5dDs.clear();
		ritesModule.£ritst.eval("P5D");
		ritesModule.£ritel.eval(p5even.nçteve);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			p5dDs.eval(ritesModule.£ritli);
		}
		// The code falls back first to the P51 default and then to "EV". For example, a blank
		// t$p5dj with a blank t$p51m ends up as "EV".
		if(p5dDs.t$p5dj.eq(Specials.BLANKS)) {
			p5dDs.t$p5dj.eval(p5Module.p51$ds.t$p51m);
		}
		if(p5dDs.t$p5dj.eq(Specials.BLANKS)) {
			p5dDs.t$p5dj.eval("EV");
		}
		nscDs.clear();
		ritesModule.£ritst.eval("NSC");
		ritesModule.£ritel.eval(p5dDs.t$p5dj);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			nscDs.eval(ritesModule.£ritli);
		}
		// HIVAL differs from any real code, so the first non-blank note always gets a heading.
		// With codes A, A, B the output is heading A, note, note, heading B, note.
		prevInterestCode.eval(Specials.HIVAL);
		firstFlag.clear();
		tcoCode.eval(p5dDs.t$p5dj);
		// The event type and its unedited number form the key that B£AMC8 reads notes with.
		contact1.eval(p5even.nçteve);
		contact2.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
		contact3.eval(Specials.BLANKS);
		rowCounter.eval(1);
		while(qRPJ.qRunnable()) {
			£nstse();
			// A non-blank rtcFlag from B£AMC8 is the only exit from this loop.
			if(rtcFlag.ne(Specials.BLANKS)) {
				break;
			}
			if(!noteText.eq(Specials.BLANKS)) {
				// write a heading whenever the note's interest code changes
				if(interestCode.ne(prevInterestCode)) {
					capiText.clear();
					decModule.£dectp.eval("TA");
					// The decode table name is "NSI" followed by the two characters of txssti. If
					// decoding fails, the heading is an empty bold tag.
					decModule.£decpa.eval("NSI"+nscDs.txssti.s());
					decModule.£deccd.eval(interestCode);
					decModule.£dec();
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						capiText.eval(decModule.£decde);
					}
					outputLine.eval("<strong>"+capiText.s()+"</strong></br>");
					wkmess0r.write();
					prevInterestCode.eval(interestCode);
				}
				// The same three characters that plainText replaces are turned into '.', so note
				// text adds no tags or quote marks to the HTML.
				noteText.xlate(">", ".", noteText);
				noteText.xlate("<", ".", noteText);
				noteText.xlate("\"", ".", noteText);
				outputLine.eval(noteText);
				wkmess0r.write();
			}
			// Blank notes are skipped, but they still count toward rowCounter.
			rowCounter .plus( 1);
		}
		
	}
	private String plainText(String value) {
		// For example, "a<b>\"c\"" becomes "a.b..c.". Every template value passes through here
		// before it is substituted.
		return value.replace('>', '.').replace('<', '.').replace('"', '.');
	}
	public void tra_wrk() {
		
		// "TRA" copies the closed work file to the stream file named by pgmMessage.
		funzCode.eval("TRA");
		messageText.eval(pgmMessage);
		qRPJ.qCall("REE352C_T2", new QData[] { funzCode, messageText });
		
	}
	public void £inizi() {
		
		// The label translation runs only when ££b£2i is set, and that field is also passed as its
		// language.
		if (bua3Module.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		dmsRelease.movel("04.00");
		dmsPath.movel(Specials.BLANKS, true);
		p5Module.p51$ds.clear();
		// Loads the P51 defaults keyed "*". wri_not uses t$p51m from them as the fallback NSC key.
		ritesModule.£ritst.eval("P51");
		ritesModule.£ritel.eval("*");
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			p5Module.p51$ds.eval(ritesModule.£ritli);
		}
		
	}
	public void £iniztr() {
		
		// Asks the module to translate the program's "£§TR" text for this program into the ££b£2i
		// language.
		auaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		auaBModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		auaBModule.£a£bdsi.£a£bi_co.eval(programName);
		auaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		auaBModule.£a£bdsi.£a£bi_dt.eval("TXT");
		auaBModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		auaBModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		auaBModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		auaBModule.£a£bio.eval(dateTimeLabels);
		// The element count tells the module how many entries of the array it passed to process.
		auaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(dateTimeLabels));
		auaBModule.£a£b();
		// The returned array replaces the labels, so the translated text appears in the &GI line.
		dateTimeLabels.eval(auaBModule.£a£bio);
		
	}
	public void £nstse() {
		
		if(qRPJ.qBox("A").eq("B")) {
			firstFlag.movel(firstFlag);
			tcoCode.movel(tcoCode);
			contact1.movel(contact1);
			contact2.movel(contact2);
			contact3.movel(contact3);
			interestInCode.movel(interestInCode);
			interestIfCode.movel(interestIfCode);
			noteText.movel(noteText);
			flag.movel(flag);
			interestCode.movel(flag);
			dinCode.movel(flag);
			rtcFlag.movel(rtcFlag);
			auaFlag.movel(auaFlag);
		}
		// Parameters are passed by reference, and the keys set in wri_not stay unchanged between
		// calls. wri_not reads noteText, interestCode and rtcFlag from each return as the next
		// note, its heading code and the end signal.
		qRPJ.qCall("B£AMC8", new QData [] { 
			firstFlag,
			tcoCode,
			contact1,
			contact2,
			contact3,
			interestInCode,
			interestIfCode,
			noteText,
			flag,
			interestCode,
			dinCode,
			rtcFlag,
			auaFlag
		});
		
	}

}
