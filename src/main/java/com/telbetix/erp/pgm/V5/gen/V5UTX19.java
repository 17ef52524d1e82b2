/*
 * Runs two passes and a report. First it reads every D5COSO1L element keyed TAAGE/£PC. In each one
 * it copies D$C002 into D$C011 when D$C098 is 1, changes D$C099 from 2 to 3, and rewrites the
 * element. Then it scans all of V5PROV0L and prints one line through the RIGA format for each
 * record whose P§CODM is not blank. If anything was printed, it sends a closing message. £inizi
 * prepares the shared header lines, and the print helpers rely on its setup of the overflow
 * indicator and on the current v5provr record.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.D5.gen.D5COSO1L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Aggiorna gli elementi TAAGE/£PC di D5COSO1L e stampa i record di V5PROV0L
 * che hanno il campo P§CODM valorizzato.
 */
@Program(name = "V5UTX19")
public class V5UTX19
extends RPJProgram
{
	
	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;
	
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3KEY keyModule;
	@Inject private ua3DA8 da8Module;
	@Inject private ua3CTXT contextModule; 
	@Inject private ua3DMS dmsModule;
	
	protected transient QKSDataSet<D5COSO1L> d5cosor;
	protected transient QKSDataSet<V5PROV0L> v5provr;
	protected QPrint<PRT198> prt198;
	
	@DataDef(length=10, value="V5UTX19   ")
	private QCharacter programName;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceName;
	/**
	 * The first element is the report title, which £inizi wraps into line1. The second is the
	 * closing message sent from _main. £iniztr may replace both with translated text.
	 */
	@DataDef(dimension=50, length=80, values={"* CONTROLLO UTILIZZO CAMPO P§CODM *", "Il campo P§CODM risulta utilizzato verificare log di stampa"})
	private QArray<QCharacter> txt;
	/**
	 * These are the column headings. £inizi lays them into stri so that the header line has the
	 * same column positions as the detail lines.
	 */
	@DataDef(dimension=50, length=80, values={"Id", "Tipo Protocollo", "Stato", "Data"})
	private QArray<QCharacter> int_;
	/**
	 * This single buffer is shared by £inizi, for the header, and prtse, for each detail line.
	 * Both clear it first so that earlier content does not carry over.
	 */
	private Suc7STRI stri;
	/**
	 * Set to "1" by the second pass as soon as one record is printed. It is the only condition for
	 * the closing message.
	 */
	@DataDef(length=1)
	private QCharacter flag;
	@DataDef(length=198)
	private QCharacter line1;
	@DataDef(length=198)
	private QCharacter line2;
	@DataDef(length=198)
	private QCharacter dashLine;
	@DataDef(length=198)
	private QCharacter outputLine;
	/**
	 * Starts at 1 and goes up once per processed record, so after the loop it holds the count plus
	 * one: three elements leave it at 4.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal counter1;
	@DataDef(precision=11, packed=true)
	private QDecimal counter2;
	
	@Main
	public void _main() { 
 		// The key values are placed in the record buffer before setll, because both setll and each
 		// reade take their key from these same fields.
 		d5cosor.get().d$tipa.eval("TAAGE");
 		d5cosor.get().d$trot.eval("£PC");
 		d5cosor.setll(new QBufferedData[]{d5cosor.get().d$tipa, d5cosor.get().d$trot});
 		counter1.eval(1);
 		while (qRPJ.qRunnable())
		{
			((QKSDataSet) d5cosor).reade(new QBufferedData[]{d5cosor.get().d$tipa, d5cosor.get().d$trot}, qRPJ.qIN.get(35));
			// Indicatore 35: fine degli elementi con la chiave data
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) break;
			if (d5cosor.get().d$c098.eq(1)) {
				d5cosor.get().d$c011.eval(d5cosor.get().d$c002);
			}
			if (d5cosor.get().d$c099.eq(2)) {
				d5cosor.get().d$c099.eval(3);
			}
			// update rewrites the element that the last reade fetched, so it must follow that
			// reade in the same iteration.
			d5cosor.update();
			counter1.plus(1);
		}
		
		// Cleared so that the message depends only on this second scan.
		flag.clear();
 		// LOVAL positions before the lowest key, so the loop visits every record in the file.
 		v5provr.setll(RPJProgramSupport.Specials.LOVAL);
 		counter2.eval(1);
 		while (qRPJ.qRunnable())
		{
			v5provr.read();if (qRPJ.qEof(v5provr).b()) break;
			// Stampa i record con P§CODM ancora utilizzato
			if (v5provr.get().pçcodm.eq("")==false) {
				flag.eval("1");
				prtse();
			}
			counter2.plus(1);
		}
		
		// Messaggio finale se almeno un record è stato stampato
		if (flag.eq("1")) {
			// The text sent is the second txt element, possibly already translated.
			dmsModule.£dmsaz.eval("9");
			dmsModule.£dmste.eval((QString) txt.get(2));
			dmsModule.£dmsg();
		}
		// Sets last record, which ends the program after this cycle.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}
	
	/**
	 * Reads fields from the current v5provr record, so it is valid only right after a successful
	 * read. The date goes through edtdta before it is stored.
	 */
	public void prtse() {
		stri.clear();
		stri.sçidoj.eval(v5provr.get().pçidoj);
		stri.sçtpro.eval(v5provr.get().pçtpro);
		stri.sçstat.eval(v5provr.get().pçstat);
		da8Module.£da8in.eval(v5provr.get().pçdfat);
		edtdta();
		stri.sçdfat.eval(da8Module.£da8oa);
		// The whole 37-character structure is copied into the 198-character output line that the
		// RIGA format prints.
		outputLine.eval(stri);
		prtsr();
	}

	public void prtsr() {
		// Intestazione a ogni salto pagina
		if (qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TEST");
			// Reset here, so the header is printed only once per page overflow and not again
			// before every line.
			qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGA");
	}
	
	// Converte la data da *YYMD a *DMY con separatore '/'
	public void edtdta() {
		// The caller must already have placed the input date in £da8in. The converted value is
		// read back from £da8oa.
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();
	}

	/**
	 * Translates the texts only when the language field is not blank. It then builds the title,
	 * column and dash lines.
	 */
	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		// Turned on so that the very first prtsr call prints the TEST header before any detail
		// line.
		qRPJ.qINOF.eval(RPJProgramSupport.Specials.ON);
		contextModule.£ctxfu.movel("D", true);
		contextModule.£ctx12.eval("** "+txt.get(1).qTrim().s()+" **");
		contextModule.£ctxt();
		line1.movel(contextModule.£ctx13, true);
		stri.clear();
		stri.sçidoj.eval((QString) int_.get(1));
		stri.sçtpro.eval((QString) int_.get(2));
		stri.sçstat.eval((QString) int_.get(3));
		stri.sçdfat.eval((QString) int_.get(4));
		line2.movel(stri, true);
		// Fills all 198 positions with dashes, to be used as a rule line.
		dashLine.movel(qRPJ.qAll("-"), true);
		outputLine.clear();
	}
	
	/**
	 * Makes two identical requests that differ only in the D1 type (TXT or INT) and the array
	 * sent. Each array is overwritten with the returned values, and the number of elements comes
	 * from the array itself.
	 */
	public void £iniztr() {
		// Traduzioni
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// Tipo key
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// Chiave di ricerca
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Tipo traduzione
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Valori da tradurre
		aModule.£a£bio.eval(txt);
		// Numero di elementi
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		// Processa
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		//Traduzioni
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		// Tipo key
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// Chiave di ricerca
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		// Tipo traduzione
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// Valori da tradurre
		aModule.£a£bio.eval(int_);
		// Numero di elementi
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		// Processa
		aModule.£a£b();
		int_.eval(aModule.£a£bio);
	}
	
	/**
	 * A fixed 37-character layout: the ID is 10, the protocol type 12, the status 2 and the date
	 * 10. The three single-character fields between them act as column separators and are left as
	 * clear() sets them.
	 */
	public static class Suc7STRI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=10)
		public QCharacter sçidoj;
		@DataDef(length=1)
		public QCharacter sç01;
		@DataDef(length=12)
		public QCharacter sçtpro;
		@DataDef(length=1)
		public QCharacter sç02;
		@DataDef(length=2)
		public QCharacter sçstat;
		@DataDef(length=1)
		public QCharacter sç03;
		@DataDef(length=10)
		public QCharacter sçdfat;
	}
}
