/*
 * Sends an HTML result mail for a job run and then deletes the temporary library tied to an exit
 * suffix. The entry parameters are an exit suffix, a warning indicator, an HTML body and a job
 * name. _main runs imp0 to read the FU and ME settings from g00, then fmail unless ME is NOMAIL,
 * then fdeltmp and fin0. fmail builds the subject and header from txt and from the mailList,
 * textList and snam fields that £inizi fills from the exit program X1TRU_<suffix>, and esemai
 * hands them to g53. The £p006 wrapper forwards to the inner procedure class, which stamps date,
 * time, user and program into its arguments.
 */
package com.telbetix.erp.pgm.X1.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3EXC;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Optional;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="X1TR33")
public class X1TR33 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB mub;

	@Inject private ua3Bua3 bua3;
	@Inject private ua3Aua3B aua3b;
	@Inject private ua3G53 g53;
	@Inject private ua3G00 g00;
	@Inject private ua3DMS dms;
	@Inject private ua3G49 g49;
	@Inject private ua3JAX jax;
	@Inject private ua3K04 k04;
	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;
	@Inject private ua3JA ja;
	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	@Inject private ua3G96 g96;
	@Inject private ua3J15 j15;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;
	@Inject private ua3RITES rites;
	@Inject private ua3EXC exc;

	
	@DataDef(length=10, value="X1TR33    " )
	private QCharacter programName;
	@DataDef(length=10, value="SRC_UTI   " )
	private QCharacter sourceName;
	/**
	 * Command template whose &&LIBTMP placeholder fdeltmp replaces with tmpLib before running it.
	 */
	@DataDef(dimension=10, length=100, values={"DLTLIB LIB(&&LIBTMP)" })
	private QArray<QCharacter> cmd;
	/**
	 * Mail labels read by position: 1 opens the result line, 2 and 3 are the warning and OK
	 * outcomes, 4 to 8 label the header lines, 9 and 10 are subject suffixes. £iniztr may replace
	 * the whole array.
	 */
	@DataDef(dimension=20, length=100, values={"ESITO:","WARNING","OK","Procedura di restore: X1TR20","Procedura di controllo: X1TR30","Suffisso Exit:","JOB:","Sistema:"," (RESTORE)"," -FTP-" })
	private QArray<QCharacter> txt;
	@DataDef(length=2)
	private QCharacter exitSuffix;
	private QIndicator inIndicator9;
	@DataDef(length=30000)
	private QCharacter text53In;
	@DataDef(length=28)
	private QCharacter jobName;

	@DataDef(length=10)
	private QCharacter function;
	@DataDef(dimension=50, length=50)
	private QArray<QCharacter> savedLibs;
	@DataDef(dimension=5, length=70)
	private QArray<QCharacter> mailAddrs;
	@DataDef(dimension=20, length=100)
	private QArray<QCharacter> texts;
	@DataDef(dimension=10, length=70)
	private QArray<QCharacter> dataItems;
	@DataDef(length=8)
	private QCharacter sysName;
	@DataDef(length=4)
	private QCharacter sysType;
	@DataDef(length=3)
	private QCharacter sysModel;
	@DataDef(length=10)
	private QCharacter sysSerial;
	@DataDef(length=6)
	private QCharacter sysVersion;
	@DataDef(length=4)
	private QCharacter cfCode;

	@DataDef(length=10)
	private QCharacter pgmName;
	@DataDef(length=30000)
	private QCharacter text53;
	@DataDef(length=30000)
	private QCharacter subject53;
	@DataDef(length=30000)
	private QCharacter head;
	private QIndicator indicator9;

	@DataDef(dimension=5, length=70)
	private QArray<QCharacter> mailList;
	@DataDef(dimension=20, length=100)
	private QArray<QCharacter> textList;
	@DataDef(dimension=10, length=70)
	private QArray<QCharacter> datiList;
	@DataDef(length=8)
	private QCharacter snam;
	@DataDef(length=10)
	private QCharacter tmpLib;
	@DataDef(length=10)
	private QCharacter fu10;
	@DataDef(length=10)
	private QCharacter me10;
	@DataDef(length=200)
	private QCharacter subjectBuf;

	/**
	 * Bound on first use by the £p006 method, so it is null until that method runs.
	 */
	@Inject public transient ua3P006 £p006;
	

	
	@Entry
	public QData[] _params() {
		return new QData[]{exitSuffix, inIndicator9, text53In, jobName};
	}

	/**
	 * Sets the passed-parameter count from the last non-null optional argument, checked from the
	 * last down, so passing only xxdtin gives 6.
	 */
	public void £p006(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
			@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin, @Optional QCharacter xxogin) {
		if (£p006 == null) {
			£p006 = qRPJ.bindProcedure(this, ua3P006.class);
		}
		// set the number of parameters actually passed
		if (xxogin != null) {
			£p006.qPRO.qParms().eval(9);
		} else if (xxusin != null) {
			£p006.qPRO.qParms().eval(8);
		} else if (xxorin != null) {
			£p006.qPRO.qParms().eval(7);
		} else if (xxdtin != null) {
			£p006.qPRO.qParms().eval(6);
		} else {
			£p006.qPRO.qParms().eval(5);
		}
		£p006.qExec(xxfunz, xxdtag, xxorag, xxusag, xxogag, xxdtin, xxorin, xxusin, xxogin);
	}
	
	@Main
	public void _main() {

		// imp0 must run first, because fmail reads me10, fu10, indicator9 and text53, which it
		// sets.
		imp0();

		if (me10.ne("NOMAIL")) {
			fmail();
		}

		fdeltmp();

		fin0();

		// Turns on the last-record indicator so the program ends when _main returns.
		qRPJ.qINLR.eval(Specials.ON);
	}
	
	public void imp0() {


		// The entry parameters are copied into working fields, and only the copies are used later.
		indicator9.eval(inIndicator9);


		text53.eval(text53In);

		// Function IN with key X1TR30 returns an attribute string in £g00re, which is cleared
		// first so that no earlier value is parsed.
		g00.£g00fu.eval("IN");
		g00.£g00me.eval(Specials.BLANKS);
		g00.£g00da.£g00te.eval("X1TR30");
		g00.£g00da.£g00re.eval("");
		g00.£g00();
		// The values after 10FU( and 10ME( are trimmed into fu10 and me10; for example, ME set to
		// NOMAIL skips the mail in _main.
		fu10.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "10FU(", "", null, null).qTrim());
		me10.eval(jax.p_rxatt(g00.£g00da.£g00re.s(), "10ME(", "", null, null).qTrim());

	}
	
	public void fin0() {


	}
	
	public void fmail() {


		// With any fu10 other than ALL or FTP, subjectBuf keeps its previous content. With the
		// default texts, ALL and a textList entry 1 of BACKUP give "BACKUP (RESTORE)", because
		// qTrimr keeps the leading blank of entry 9.
		if (fu10.eq("ALL")) {
			subjectBuf.eval(textList.get(1).qTrimr().s()+txt.get(9).qTrimr().s());
		} else if (fu10.eq("FTP") && textList.get(3).ne(Specials.BLANKS)) {
			subjectBuf.eval(textList.get(3).qTrimr().s()+txt.get(9).qTrimr().s());
		} else if (fu10.eq("FTP") && textList.get(3).eq(Specials.BLANKS)) {
			subjectBuf.eval(textList.get(1).qTrimr().s()+txt.get(10).qTrimr().s()+txt.get(9).qTrimr().s());
		}

		// The header starts with the subject, a break and label 1; the outcome word is added next.
		head.eval(subjectBuf.qTrimr().s()+"<br>"+txt.get(1).qTrim().s());
		// An ON indicator selects label 2 (warning) for both subject and header; otherwise label 3
		// (OK) is used.
		if (indicator9.eq(Specials.ON)) {
			subject53.eval(txt.get(2).qTrim().s()+" - "+subjectBuf.qTrimr().s());
			head.eval(head.qTrimr().s()+" "+txt.get(2).qTrim().s());
		} else {
			subject53.eval(txt.get(3).qTrim().s()+" - "+subjectBuf.qTrimr().s());
			head.eval(head.qTrimr().s()+" "+txt.get(3).qTrim().s());
		}
		// Adds two starred sections that repeat the exit suffix. The first shows the given job
		// name; the second shows the job number edited with code X, the user and the job name from
		// mub. The system name comes last.
		head.eval(head.qTrimr().s()+"<br>"+
				"*****"+"<br>"+txt.get(4).qTrim().s()+"<br> "+txt.get(6).qTrim().s()+" "+exitSuffix.s()+"<br> "+
				txt.get(7).qTrim().s()+" "+jobName.s()+"<br>"+"*****"+"<br>"+txt.get(5).qTrim().s()+"<br> "+
				txt.get(6).qTrim().s()+" "+exitSuffix.s()+"<br> "+txt.get(7).qTrim().s()+" "+qRPJ.qEditc(mub.£mu_£pds_1.£pdsjz,"X").qTrim().s()+"/"+mub.£pdsnu.qTrim().s()+
				"/"+mub.£mu_£pds_1.£pdsjn.qTrim().s()+"<br> "+"*****"+"<br>"+txt.get(8).qTrim().s()+" "+snam.qTrim().s()+"<br> "+
				"<br> "+"<br> ");
		esemai();
	}
	
	public void esemai() {


		// All four g53 structures are cleared so that nothing from an earlier mail carries over.
		g53.£g53d1.clear();
		g53.£g53d2.clear();
		g53.£g53d3.clear();
		g53.£g53d4.clear();
		g53.£g53fu.eval("MAILTE");
		g53.£g53me.eval("AS400");
		// Entries 1 to 3 of mailList go into £g53fr, £g53ee and £g53ce.
		g53.£g53d1.£g53fr.eval((QString) mailList.get(1));
		g53.£g53d4.£g53ee.eval((QString) mailList.get(2));
		g53.£g53d4.£g53ce.eval((QString) mailList.get(3));
		g53.£g53d1.£g53sj.eval(subject53);
		// The body is the header followed by the caller's text, both trimmed and wrapped in HTML
		// tags.
		g53.£g53d4.£g53te.eval("<HTML>"+head.qTrim().s()+text53.qTrim().s()+"</HTML>");
		g53.£g53();
	}
	
	public void fdeltmp() {


		// g49 gets the command, the placeholder and tmpLib; with exit suffix AB, tmpLib is TMP_AB,
		// so the command becomes DLTLIB LIB(TMP_AB).
		g49.£g49fu.eval("SOS");
		g49.£g49me.eval("SMU");
		g49.£g49si.eval(cmd.get(1).qTrimr());
		g49.£g49sc.eval("&&LIBTMP");
		g49.£g49sd.eval(tmpLib.qTrim());
		g49.£g49();

		// The command is read back from £g49si after the g49 call and run through exc.
		exc.£exccm.eval(g49.£g49si.qTrim());
		exc.£exc_m();
	}
	
	public void £inizi() {


		// £iniztr runs only when the bua3 field is not blank; otherwise txt keeps its declared
		// values.
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK)) {
			£iniztr();
		}
		// Both names depend on exitSuffix, so the entry parameters must be set before this runs.
		tmpLib.eval("TMP_"+exitSuffix.s());
		pgmName.eval("X1TRU_"+exitSuffix.s());

		// read mail addresses and texts from the exit program
		function.eval("DAT");
		// Function DAT asks the exit program to fill the library, address, text and data arrays,
		// which are then copied into the lists that fmail and esemai read.
		qRPJ.qCall(pgmName.s(), new QData[] {function, savedLibs, mailAddrs, texts, dataItems});

		mailList.eval(mailAddrs);
		textList.eval(texts);
		datiList.eval(dataItems);

		// Only sysName from this call is kept, in snam, for the last header line of the mail.
		qRPJ.qCall("B\u00a3UT23R", new QData[] {sysName, sysType, sysModel, sysSerial, sysVersion, cfCode});
		snam.eval(sysName);
	}
	
	public void £iniztr() {

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");
		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		// txt and its element count are passed in, and the array returned in £a£bio overwrites
		// txt, so later mail labels come from aua3b.
		aua3b.£a£bio.eval(txt);
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));

		aua3b.£a£b();

		txt.eval(aua3b.£a£bio);
	}

	@Procedure(name="\u00a3P006")
	protected class ua3P006 {

		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;

		@Inject private ua3G54 g54;


		public void qExec(String xxfunz, QDecimal xxdtag, QDecimal xxorag, QCharacter xxusag, QCharacter xxogag,
				@Optional QDecimal xxdtin, @Optional QDecimal xxorin, @Optional QCharacter xxusin, @Optional QCharacter xxogin) {

			g54.£g54();
			if (qRPJ.qBox(xxfunz).eq("I") || qRPJ.qBox(xxfunz).eq("A")) {
				xxdtag.eval(g54.£g54dt);
				xxorag.eval(g54.£g54hr);
				xxusag.eval(mub.£pdsnu);
				xxogag.eval(mub.£mu_£pds_1.£pdsnp);
			}
			if (qRPJ.qBox(xxfunz).eq("I")) {
				xxdtin.eval(g54.£g54dt);
				xxorin.eval(g54.£g54hr);
				xxusin.eval(mub.£pdsnu);
				xxogin.eval(mub.£mu_£pds_1.£pdsnp);
			}
		}
	}

}
