package com.telbetix.erp.pgm.V5.gen;
import com.telbetix.erp.file.dbf.GM.gen.GMTRIM0F;
import com.telbetix.erp.file.dspf.V5.gen.V5FUTRIV;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G37;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5FUTRI")
public class V5FUTRI extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3G37 £G37;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3NST £Nst;

	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5FUTRIV> v5futriv;

	@DataDef(initialized = true)
	private ua3USFL1 £usfl1;

	@DataDef(initialized = true)
	private ua3USFL2 £usfl2;

	@DataDef(initialized = true)
	private ua3USFL4 £usfl4;

	@DataDef(initialized = true)
	private ua3USFL5 £usfl5;

	@Overlay(name = "£mdvto")
	private ua3MU_V5FUTRI_1 £mu_v5futri_1;

	@DataDef(length = 100)
	private BRE$DS bre$ds;

	@DataDef(length = 100)
	private GMO$DS gmo$ds;

	private GMTRIM0F gmtrim;

	@DataDef(length = 15)
	private QCharacter fattur;

	@DataDef(length = 10)
	private QCharacter olpa01;

	@DataDef(length = 3)
	private QCharacter oltidm;

	/**
	 * Resets subfile row fields before a new load. Each indicator from 1 to 5 selects a group of
	 * fields to clear, and s$opzi is cleared unconditionally. A field may sit in several groups,
	 * so clearing it more than once does no harm.
	 */
	public void pulsbf() {
		 //***   SFRST		*
		 //   RICLEARE IL SUBFILE
		 //*
		£usfl1.s$opzi.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s$nrdm.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s$prio.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s$stat.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s$valo.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s$libe.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s$note.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s$ptoc.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s£fatt.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s£dest.clear();
		if (((QIndicator) qRPJ.qIN.get(1)).eq(Specials.ON))
			£usfl1.s£ptoc.clear();
		if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON))
			£usfl2.s$riga.clear();
		if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON))
			£usfl1.shtipo.clear();
		if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON))
			£usfl1.shpara.clear();
		if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON))
			£usfl1.shcodi.clear();
		if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON))
			£usfl2.shtifa.clear();
		if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON))
			£usfl2.shpafa.clear();
		if (((QIndicator) qRPJ.qIN.get(4)).eq(Specials.ON))
			£usfl2.shcofa.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s$nrdm.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s$prio.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s$stat.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s$libe.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s$valo.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s$note.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s£fatt.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s£dest.clear();
		if (((QIndicator) qRPJ.qIN.get(5)).eq(Specials.ON))
			£usfl1.s£ptoc.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl1.s$nrdm.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl1.shtipo.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl1.shpara.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl1.shcodi.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl1.s$opzi.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl4.s4nrdm.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl4.s4ndoc.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl4.s4trig.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			((V5FUTRIV) (Object) v5futriv.get()).s4dtcc.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			((V5FUTRIV) (Object) v5futriv.get()).s4quan.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl4.s4arti.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			((V5FUTRIV) (Object) v5futriv.get()).s4volu.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			((V5FUTRIV) (Object) v5futriv.get()).shiddm.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			((V5FUTRIV) (Object) v5futriv.get()).shridm.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			((V5FUTRIV) (Object) v5futriv.get()).shridm.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl4.s£arti.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl1.s$note.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			£usfl4.shin43.clear();
		if (((QIndicator) qRPJ.qIN.get(2)).eq(Specials.ON))
			((V5FUTRIV) (Object) v5futriv.get()).s4resi.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.s5codf.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.s5cdcl.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.s5cods.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.s5cord.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.s£codf.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.s£cdcl.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.s£cods.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.shtcdf.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.shtcdc.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.shtcds.clear();
		if (((QIndicator) qRPJ.qIN.get(3)).eq(Specials.ON))
			£usfl5.shtdor.clear();
	}

	/**
	 * Loads one subfile row from the current gmtrim record. It relies on olpa01 and oltidm to skip
	 * repeated lookups, so those must persist between calls for the caching to hold.
	 */
	public void riesf1() {
		 //***   RISSF1		*
		 //    RICARICARE IL SUBFILE CON IL FILE DI ORDINE
		 //*
		£usfl1.s$opzi.movel(Specials.BLANK); 
		// Number, priority and status are copied straight from the order record. Option is blanked
		// so every row starts unselected.
		£usfl1.s$nrdm.movel(gmtrim.t£nrdm); 
		£usfl1.s$prio.movel(gmtrim.t£cdpr); 
		£usfl1.s$stat.movel(gmtrim.t£stat); 
		// The value is computed only when a valuation key is set. Otherwise s$valo is blanked so
		// no value carries over from another row.
		if (£mu_v5futri_1.x$valo.ne(Specials.BLANKS))
		{
		 //Valorizzazione
			£G37.£g37fu.movel("CAL", true); 
			£G37.£g37me.movel("DET", true); 
			£G37.£g37rc.movel(gmtrim); 
			£Fun.£fund1.£funt1.movel("DM", true); 
			£Fun.£fund1.£funp1.movel(Specials.BLANKS, true); 
			£Fun.£fund1.£funk1.movel(gmtrim.t£nrdm, true); 
			£Fun.£fund1.£funnr.clear(); 
			£G37.£g37ds.£g37tm.movel(£mu_v5futri_1.x$valo, true); 
			£G37.£g37ds.£g37ls.eval(198); 
			£G37.£g37(); 
			£usfl1.s$valo.movel(£G37.£g37r1, true); 
		}
		else
		{
			£usfl1.s$valo.movel(Specials.BLANKS, true); 
		}
		// The hidden fields keep the object type "DM", its document type and the number for later
		// use by the row.
		£usfl1.shtipo.movel("DM"); 
		£usfl1.shpara.movel(gmtrim.t£tidm); 
		£usfl1.shcodi.movel(gmtrim.t£nrdm); 
		£usfl1.s$ptoc.movel(gmtrim.t£cd02); 
		 //Ricerca della descrizione del cliente
		£Dec.£dectp.movel(gmtrim.t£tp02, true); 
		£Dec.£decpa.movel(gmtrim.t£pa02, true); 
		£Dec.£deccd.movel(gmtrim.t£cd02, true); 
		£Dec.£dec(); 
		// The description is moved only when indicator 35 is OFF after the lookup. Otherwise
		// s£ptoc is left unchanged.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF))
			£usfl1.s£ptoc.movel(£Dec.£decde, true); 
		 //VIAGGIATORE/FORNITORE
		£Dec.£dectp.movel(gmtrim.t£tp01, true); 
		£Dec.£decpa.movel(gmtrim.t£pa01, true); 
		£Dec.£deccd.movel(gmtrim.t£cd01, true); 
		£Dec.£dec(); 
		// s£dest follows the same rule: it is set only when the lookup leaves indicator 35 OFF.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF))
			£usfl1.s£dest.movel(£Dec.£decde, true); 
		 //FATTURATO A
		 //Gestione dell'accorpamento dei documenti
		 //  Imposto il parametro di ricerca
		£Ifcon.£$co02.movel(gmtrim.t£pa01, true); 
		£Ifcon.£$co01.movel(gmtrim.t£cd01, true); 
		£Ifcon.£ifcon(); 
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF))
			fattur.movel(£Ifcon.£$co29, true); 
		// When the lookup sets indicator 35 ON, fattur is forced to blank, and the fallback below
		// then takes over.
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.ON))
			fattur.movel(Specials.BLANKS, true); 
		 //*  Gestione FATTURAZIONE doc. accorpati
		if (fattur.eq(Specials.BLANKS))
			fattur.movel(gmtrim.t£cd01, true); 
		// s$libe becomes fattur, a slash, then t£cd01, with no blanks kept between them. For
		// example, fattur "A10" and t£cd01 "B20" give "A10/B20". When no grouping code was found,
		// both parts are t£cd01.
		£usfl1.s$libe.cat(fattur, "/", 0); 
		£usfl1.s$libe.cat(£usfl1.s$libe, gmtrim.t£cd01, 0); 
		 //  Ricerca della Data progressiva di fatturazione
		if (gmtrim.t£pa01.ne(olpa01))
		{
			// Clearing bre$ds before the lookup means a failed read leaves blanks rather than the
			// previous t£pa01's data.
			bre$ds.clear(); 
			£Rites.£ritst.movel("BRE", true); 
			£Rites.£ritel.movel(gmtrim.t£pa01, true); 
			£Rites.£rites(); 
			if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF))
				bre$ds.movel(£Rites.£ritli); 
			olpa01.movel(gmtrim.t£pa01, true); 
		}
		 // Fine ricerca della data progressiva di fatturazione
		 //  Imposto il parametro di ricerca
		£Ifcon.£$co02.movel(bre$ds.t$tcfa, true); 
		£Ifcon.£$co01.movel(fattur, true); 
		£Ifcon.£ifcon(); 
		if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF))
			£usfl1.s£fatt.movel(£Ifcon.£$co03); 
		 // Lettura del tipo documento, ripetuta solo al cambio di tipo
		if (gmtrim.t£tidm.ne(oltidm))
		{
			gmo$ds.clear(); 
			£Rites.£ritst.movel("GMO", true); 
			£Rites.£ritel.movel(gmtrim.t£tidm, true); 
			£Rites.£rites(); 
			if (((QIndicator) qRPJ.qIN.get(35)).eq(Specials.OFF))
				gmo$ds.movel(£Rites.£ritli, true); 
			oltidm.movel(gmtrim.t£tidm, true); 
		}
		// A blank type from the GMO record falls back to "DM", the same type written to shtipo.
		if (gmo$ds.t$gmoi.eq(Specials.BLANKS))
			£Nst.£nsttc.movel("DM", true); 
		else
			£Nst.£nsttc.movel(gmo$ds.t$gmoi, true); 
		£Nst.£nstc1.movel(£usfl1.s$nrdm, true); 
		// Only the document number identifies the object, and the other keys are blanked so that
		// values from an earlier call are not reused.
		£Nst.£nstc2.movel(Specials.BLANKS); 
		£Nst.£nstc3.movel(Specials.BLANKS); 
		£Nst.£nstti.movel(Specials.BLANKS); 
		£Nst.£nstpa.movel("VN", true); 
		£Nst.£nst(); 
		// Any non-blank return from the check flags the row with "*" in s$note. Nothing here
		// clears s$note, so it must be reset beforehand.
		if (£Nst.£nstrc.ne(Specials.BLANKS))
			£usfl1.s$note.movel("*"); 
	}

}
