package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5Q;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Translates the program's text arrays and loads quantities and parameters from a V5RDOC0F record
 * for the £V5 and £V5q modules.
 */
@Program(name = "V5K9DR")
public class V5K9DR extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5Q £V5q;

	@DataDef(length = 10, value = "V5K9DR    ")
	private QCharacter £u13mb;

	/**
	 * Must be positioned on a record before £v5qf runs, because that method reads its fields
	 * without any check.
	 */
	private V5RDOC0F v5rdoc;

	/**
	 * The DataDef values are the source texts sent for translation. £iniztr overwrites these
	 * arrays in place with the translated result.
	 */
	@DataDef(dimension = 500, length = 80, values = "F. DATI SPEDIZIONE/RICEVIMENTO")
	private QArray<QCharacter> idrtx_alt;

	@DataDef(dimension = 20, length = 80, values = {"In corso", "Nuovo", "Evaso"})
	private QArray<QCharacter> dessta;
	@DataDef(dimension = 200, length = 80, values = "Aliquota IVA                                      TAIVA")
	private QArray<QCharacter> des_tass;
	@DataDef(dimension = 200, length = 80, values = "Tipo pagamento                                    TAC5G")
	private QArray<QCharacter> des_scad;
	@DataDef(dimension = 200, length = 80, values = {"Conto contabile                                   TAC5B", "Segno                                             TAC5B", "Tipo riga contabile", "Aliquota IVA                                      TAIVA"})
	private QArray<QCharacter> des_cont;
	@DataDef(dimension = 200, length = 80, values = {"Codice spesa                                      TAV5S", "Aliquota IVA                                      TAIVA", "Tipo spesa                                        V2TPSMS"})
	private QArray<QCharacter> des_spes;
	@DataDef(dimension = 200, length = 80, values = "Agente                                            TAAGE")
	private QArray<QCharacter> des_prov;
	/**
	 * Single-element array, translated in the last block of £iniztr under the array name "£§TR".
	 */
	@DataDef(dimension = 1, length = 80, values = "Stato")
	private QArray<QCharacter> £çtr;
	
	// Traduzione dei testi delle schiere del programma
	public void £iniztr() {

		// Each block below follows the same fixed order. It fills the request fields, copies the
		// array into £a£bio, sets the element count, calls £a£b, then copies £a£bio back. Setting
		// £a£bio and £a£bi_ne after the call, or skipping the copy back, would send stale data or
		// leave the array untranslated.
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		// The request fields are shared across every block, so each block resets every one of
		// them. Dropping a reset would let a value from the previous array leak into this request.
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		// Language taken from the £B£ module's data structure. It is read fresh for every request.
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// Text specification for this array. It differs per array, so copy it together with the
		// array name when adding a block.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		// The array name sent here must correspond to the array copied into £a£bio two lines
		// below.
		£A£b.£a£bdsi.£a£bi_d1.eval("SWKCRU");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(swkcru);
		// The element count comes from the array's declared dimension. Each array's count travels
		// with its own data, so arrays of 1, 20, 200 or 500 elements all use the same block.
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkcru));
		£A£b.£a£b();
		// The result is copied back into the same array, replacing its original text.
		swkcru.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S04,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("IDRTX");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(idrtx);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(idrtx));
		£A£b.£a£b();
		idrtx.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S04,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("IDRTX_ALT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(idrtx_alt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(idrtx_alt));
		£A£b.£a£b();
		idrtx_alt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("AGGSTA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(aggsta);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(aggsta));
		£A£b.£a£b();
		aggsta.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DESALT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(desalt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(desalt));
		£A£b.£a£b();
		desalt.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DESSTA");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(dessta);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(dessta));
		£A£b.£a£b();
		dessta.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_TASS");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_tass);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_tass));
		£A£b.£a£b();
		des_tass.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_SCAD");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_scad);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_scad));
		£A£b.£a£b();
		des_scad.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_CONT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_cont);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_cont));
		£A£b.£a£b();
		des_cont.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_SPES");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_spes);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_spes));
		£A£b.£a£b();
		des_spes.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("DES_PROV");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(des_prov);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(des_prov));
		£A£b.£a£b();
		des_prov.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S01,40");
		£A£b.£a£bdsi.£a£bi_d1.eval("IDR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(idr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(idr));
		£A£b.£a£b();
		idr.eval(£A£b.£a£bio);

		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		// Unlike the other blocks, this one passes "TXT" with no suffix.
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("£§TR");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(£çtr);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£çtr));
		£A£b.£a£b();
		£çtr.eval(£A£b.£a£bio);

	}

	//JAX.LOG
	public void £jax_log() {
	}

	// Carica quantità e parametri di £V5 dal record V5RDOC
	public void £v5qf() {
		// get returns the array element itself, so eval on qty writes straight into £V5q.£5q.
		// Reusing one variable for each element is therefore enough.
		QDecimal qty = £V5q.£5q.get(1);
		qty.eval(v5rdoc.rçqt01);
		qty = £V5q.£5q.get(2);
		qty.eval(v5rdoc.rçqt02);
		qty = £V5q.£5q.get(3);
		qty.eval(v5rdoc.rçqt03);
		qty = £V5q.£5q.get(4);
		qty.eval(v5rdoc.rçqt04);
		qty = £V5q.£5q.get(5);
		// Quantity slots 6 to 10 are never written here, so they keep whatever they held before.
		// Only slots 1 to 5 and 11 to 15 are loaded.
		qty.eval(v5rdoc.rçqt05);	
		// Slots 11 to 15 take the rçq0nv fields, which are kept apart from rçqt01 to rçqt05 in
		// slots 1 to 5.
		qty = £V5q.£5q.get(11);
		qty.eval(v5rdoc.rçq01v);
		qty = £V5q.£5q.get(12);
		qty.eval(v5rdoc.rçq02v);
		qty = £V5q.£5q.get(13);
		qty.eval(v5rdoc.rçq03v);
		qty = £V5q.£5q.get(14);
		qty.eval(v5rdoc.rçq04v);
		qty = £V5q.£5q.get(15);
		qty.eval(v5rdoc.rçq05v);
		
		// The parameters below map one record field to one £V5 parameter each. They are
		// independent, so their order does not matter.
		£V5.£v5pds.£v5pr3.eval(v5rdoc.rçfl03);
		// This is the only field copied with movel instead of eval, which left-aligns the source
		// in the target. The second argument is passed as true. Changing it to eval could change
		// how the value is aligned.
		£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06, true);
		£V5.£v5pds.£v5plr.eval(v5rdoc.rçlive);
		£V5.£v5pds.£v5psr.eval(v5rdoc.rçstat);
		£V5.£v5pds.£v5pum.eval(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.eval(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		£V5.£v5pds.£v5pco.eval(v5rdoc.rçconf);
		£V5.£v5pds.£v5ptt.eval(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.eval(v5rdoc.rçcdog);
		£V5.£v5pds.£v5pr7.eval(v5rdoc.rçfl07);
		// Document type, number and line identify the record itself. £v5pot, £v5pon and £v5por
		// below take the rçtdor, rçndor and rçnrir fields, which are distinct from these.
		£V5.£v5pds.£v5ptd.eval(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.eval(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5pot.eval(v5rdoc.rçtdor);
		£V5.£v5pds.£v5pon.eval(v5rdoc.rçndor);
		£V5.£v5pds.£v5por.eval(v5rdoc.rçnrir);
		£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);
				
	}

}
