/*
 * Looks up one WFATTI0F record and hands fifteen of its fields, plus a record-number marker, to
 * the £G11 module. The column layout comes from atr and the heading from int_. _main reads the
 * record directly through wfattir when recnu is non-zero. Otherwise it reads by the f4nure key
 * through wfatti0, and on a hit it writes the found record number back into recnu, the fourth
 * entry parameter. When ££b£2i is not blank, £inizi runs £iniztr, which passes int_ and atr
 * through £A£b and replaces them with what comes back.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="WFATTI0F_D")
public class WFATTI0F_D extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 £B£;
	@Inject private ua3G11 £G11;
	@Inject private ua3Aua3B £A£b;
	@Inject private ua3ATR £Atr;

	/**
	 * Relative-record access to WFATTI0F, used only when the caller supplies a non-zero recnu.
	 */
	protected transient QRRDataSet<WFATTI0F> wfattir;
	
	/*
	 * WFATTI0L
	 */
	@FileDef(userOpen = true, info = "dsrn01")
	protected transient QKSDataSet<WFATTI0L> wfatti0;

	/*
	 * CAMPI MODULI PROGRAMMA
	 */
	@DataDef(length=10, value="WFATTI0F_D")
	private QCharacter £u13mb;
	
	@DataDef(length=10, value="WFSRC     ")
	private QCharacter £u13fi;

	/*
	 * CAMPI G11_INT
	 */
	@DataDef(length=50, dimension=1, values={"Interrogazione anagrafica Ordini"})
	private QArray<QCharacter> int_;

	/*
	 * CAMPI VTB_ATR
	 */
	@DataDef(length=70, dimension=100, values={
			"Azienda                       AZ                      2",
			"Livello                       TAB£W00                 1",
			"Stato                         V2WF_06                 2",
			"Attività                      F4                     10",
			"Descrizione                                          35",
			"Numero ordine                 F1",
			"Tipo workflow                 TAWFA",
			"N.Impegno                     F2                     10",
			"N.Transizione f               F5[F4NORD]             10",
			"Data inserimento              D8*YYMD                 80",
			"Ora inserimento               I12                     60",
			"Utente Inserimento            UP                     10",
			"Data aggiornamento            D8*YYMD                 80",
			"Ora aggiornamento             I12                     60",
			"Utente aggiornamento          UP                     10",
			"Flag                          *DB£G06GD              15",
			"                              *DB£G06GD              15"})
	private QArray<QCharacter> atr;

	/**
	 * One 20-character text value per column; _main fills elements 1 to 17 and passes the array to
	 * £G11 as £11m.
	 */
	@DataDef(length=20, dimension=100)
	private QArray<QCharacter> outputFields;

	/**
	 * Passed to £G11 as £11n; _main writes no element of it.
	 */
	@DataDef(precision=20, scale=5, packed=true, dimension=100)
	private QArray<QDecimal> outputDecimals;

	@DataDef(length=1, dimension=40)
	private QArray<QCharacter> flags;

	@DataDef(length=15, value="----+----1----+", constant=true)
	private String decind;
	
	@DataDef(length=25, value="----2----+----3----+----4", constant=true)
	private String decind1;

	/*
	 * PARAMETRI
	 */
	private WFATTI0F wfatti;

	/*
	 * WFATTI0L
	 */
	public static class DSRN01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Integer at position 397 of the dsrn01 information area of wfatti0; after a keyed chain
		 * finds a record, _main copies it into recnu.
		 */
		@DataDef(binaryType=BinaryType.INTEGER)
		public @Overlay(position=397) QBinary $nrr01;
	}
	private DSRN01 dsrn01;
	
	/* 
	 * CAMPI OPERATIVI
	 */
	@DataDef(length=10)
	private QCharacter funzi;
	
	@DataDef(length=10)
	private QCharacter metod;
	
	/**
	 * Relative record number: 0 selects the keyed lookup, and any other value reads that record
	 * directly.
	 */
	@DataDef(precision=9, packed=true)
	private QDecimal recnu;

	/**
	 * Set to ON after the first open of wfatti0, so later runs of _main on the same instance skip
	 * the open.
	 */
	@DataDef(length=1)
	private QCharacter wfOpened;
	
	@DataDef(length=15)
	private QCharacter recnuText;

	/*
	 * MAIN_PARAMETERS_LIST
	 */
	@Entry
	public QData[] _params() {
		// Entry parameter order: function, method, record buffer, record number.
		return new QData[] {
				funzi,
				metod,
				wfatti,
				recnu
		};
	}

	@Main
	public void _main() {

		if(this.recnu.ne(0)) {
			// Indicator 51 receives the chain's not-found result, but this path does not test it.
			this.wfattir.chain(this.recnu, this.qRPJ.qIN.get(51));
		}else {
			if(this.wfOpened.ne(Specials.ON)) {
				// wfatti0 is declared userOpen, so it has to be opened here before its first
				// chain.
				this.wfatti0.open();
				this.wfOpened.movel(Specials.ON);
			}
			// Keyed lookup using the f4nure value that the caller already placed in the wfatti
			// buffer.
			this.wfatti0.chain(this.wfatti.f4nure, this.qRPJ.qIN.get(51));
			// Indicator 51 OFF means the key was found, so recnu takes the record number from
			// dsrn01. On a miss recnu stays 0, and fields 16 and 17 are cleared below.
			if(this.qRPJ.qIN.get(51).eq(Specials.OFF)) {
				this.recnu.eval(this.dsrn01.$nrr01);
			}
		}

		// Fields 1 to 15 line up with the first fifteen atr entries (Azienda, Livello, Stato,
		// ...), so a change to one list must be matched in the other.
		this.outputFields.get(1).movel(this.wfatti.f4azie);									// campo 1
		this.outputFields.get(2).movel(this.wfatti.f4live);									// campo 2
		this.outputFields.get(3).movel(this.wfatti.f4stat);									// campo 3
		this.outputFields.get(4).movel(this.wfatti.f4nure);									// campo 4
		this.outputFields.get(5).movel(this.wfatti.f4desc);									// campo 5
		this.outputFields.get(6).movel(this.wfatti.f4nord);									// campo 6
		this.outputFields.get(7).movel(this.wfatti.f4tiwf);									// campo 7
		this.outputFields.get(8).movel(this.wfatti.f4impe);									// campo 8
		this.outputFields.get(9).movel(this.wfatti.f4tran);									// campo 9
		this.outputFields.get(10).movel(this.wfatti.f4dtin);								// campo 10
		this.outputFields.get(11).movel(this.wfatti.f4orin);								// campo 11
		this.outputFields.get(12).movel(this.wfatti.f4usin);								// campo 12
		this.outputFields.get(13).movel(this.wfatti.f4dtag);								// campo 13
		this.outputFields.get(14).movel(this.wfatti.f4orag);								// campo 14
		this.outputFields.get(15).movel(this.wfatti.f4usag);								// campo 15

		if(this.recnu.ne(0)) {
			// movel with true left-aligns the number and blanks the rest of the 15 characters;
			// move then writes F4 into the field's right end.
			this.recnuText.movel(this.recnu, true);											// numero record logico
			this.recnuText.move("F4");
			this.outputFields.get(16).movel(this.recnuText);
			this.outputFields.get(17).cat("        ", "     *I");
		}else {
			// With no record number, fields 16 and 17 are cleared so no earlier record number
			// carries over.
			this.outputFields.get(16).clear();
			this.outputFields.get(17).clear();
		}
		
		// Every £G11 input is set before £g11 runs: function GES, method VISF, the layout, the
		// text values, the decimals and the heading.
		this.£G11.£funfu.movel("GES", true);
		this.£G11.£funme.movel("VISF", true);
		this.£G11.£11a.movea(this.atr);
		this.£G11.£11m.movea(this.outputFields);
		this.£G11.£11n.movea(this.outputDecimals);
		this.£G11.£11int.movel(this.int_.get(1), true);
		this.£G11.£g11();

//--Fine Proc. -----------------------------------------------------*
		this.qRPJ.qINRT.eval(Specials.ON);
	}

	public void £inizi() {
		// £iniztr runs only when ££b£2i is not blank; £Atr.£atr runs in every case, after any
		// translation.
		if( this.£B£.b£2$ds.££b£2i.ne(Specials.BLANK) )
			this.£iniztr();
		this.£Atr.£atr();
	}

	/**
	 * Makes two TRA calls to £A£b, first int_ with detail TXT/INT, then atr with £G11_A/ATR. Each
	 * array goes in through £a£bio together with its element count and is overwritten by £a£bio
	 * after the call.
	 */
	public void £iniztr() {
		//*
		//* INIZIALIZZAZIONE TRADUZIONE - INTESTAZIONE
		//*
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		// £u13mb holds the program name and ££b£2i the value tested in £inizi, together naming
		// what is translated.
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.£A£b.£a£bio.eval(this.int_);
		// £a£bi_ne tells £A£b how many elements of £a£bio to handle, taken from int_'s declared
		// dimension.
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.int_));
		this.£A£b.£a£b();
		// Copying back is the only step that puts the translated heading into int_, which _main
		// later hands to £G11.
		this.int_.eval(this.£A£b.£a£bio);
		//*
		//* INIZIALIZZAZIONE TRADUZIONE - ATTRIBUTI
		//*
		this.£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		// The same £a£bdsi structure is reused, so every field is set again rather than keeping
		// values left over from the heading call.
		this.£A£b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		this.£A£b.£a£bdsi.£a£bi_co.eval(this.£u13mb);
		this.£A£b.£a£bdsi.£a£bi_li.eval(this.£B£.b£2$ds.££b£2i);
		this.£A£b.£a£bdsi.£a£bi_dt.eval("£G11_A");
		this.£A£b.£a£bdsi.£a£bi_d1.eval("ATR");
		this.£A£b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		this.£A£b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		this.£A£b.£a£bio.eval(this.atr);
		this.£A£b.£a£bdsi.£a£bi_ne.eval(this.qRPJ.qElem(this.atr));
		this.£A£b.£a£b();
		// atr now holds the translated layout that _main passes to £G11 as £11a.
		this.atr.eval(this.£A£b.£a£bio);
	}
}
