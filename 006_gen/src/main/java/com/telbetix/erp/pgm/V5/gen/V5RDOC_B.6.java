package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.XX.gen.ua3KEY;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {

	public enum TAG {
		S1CA4L, S1CA3L, S1CA2L, S1CA1L, G9MAIN, S1CA8L, S1CA7L, S1CA6L, S1CA5L, S1CAKL, S1CAIL, S1CA0L, S1CAR1, S1CADL,
		S1CACL, S1CABL, S1CAAL, S1CAHL, S1IMP1, S1CAGL, S1CAFL, S1CAEL, S1CA9L
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3DA8 £Da8;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> rec001;

	/**
	 * Entries 1-5 are the key values received for the search and entry 6 is the document date as
	 * *DMYY.
	 */
	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(length = 15)
	private QCharacter £g13ps;

	@DataDef(length = 15)
	private QCharacter £g13tp;

	@DataDef(length = 2)
	private QCharacter £g13cm;

	@DataDef(precision = 2, packed = true)
	private QDecimal b;

	@DataDef(precision = 11, packed = true)
	private QDecimal innerLoop1;

	@DataDef(precision = 11, packed = true)
	private QDecimal innerLoop2;

	@DataDef(precision = 11, packed = true)
	private QDecimal innerLoop3;

	/**
	 * Upper bound of rows filled per page.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal maxrig;

	public void ca1l() {

		// * Immagazzino in archivio i parametri ricevuti per la ricerca

		v5rdoc.rçtdoc.movel(cod$.get(1));
		v5rdoc.rçcdmg.movel(cod$.get(2));
		v5rdoc.rçtpog.movel(cod$.get(3));
		v5rdoc.rçcdog.movel(cod$.get(4));
		v5rdoc.rçcdcl.movel(cod$.get(5));

		// * Data documento
		£Da8.£da8ia.movel(cod$.get(6), true);
		// rçdtcc is keyed in *YYMD, while cod$(6) arrives as *DMYY. The numeric result is taken
		// from £da8on.
		£Da8.£da8if.movel("*DMYY", true);
		£Da8.£da8of.movel("*YYMD", true);
		£Da8.£da8a1.movel("CT", true);
		£Da8.£da8();
		v5rdoc.rçdtcc.eval(£Da8.£da8on);

		// * Cerco il primo record da visualizzare sulla prima riga "richiamando" la lista
		// * delle chiavi corrente

		if (qRPJ.qIN.get(21).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc);
		if (qRPJ.qIN.get(22).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg);
		if (qRPJ.qIN.get(23).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog);
		if (qRPJ.qIN.get(24).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog);
		if (qRPJ.qIN.get(25).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl);
		if (qRPJ.qIN.get(26).eq(Specials.ON))
			rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl,
					v5rdoc.rçdtcc);
		// Page-down and page-return jump back here. The reset of b below refills the page from row
		// 1.
		qRPJ.qLabel(TAG.S1CA1L);

		b.eval(1);
		// b indexes £13c, which has 10 entries, so maxrig must not exceed 10. Indicator 50 ends
		// the page early at end of data.
		while (qRPJ.qRunnable() && b.le(maxrig)) {

			// * Estraggo i campi della riga successiva

			if (qRPJ.qIN.get(21).eq(Specials.ON))
				rec001.read(qRPJ.qIN.get(50));
			// reade compares only the keys above the active level, so the loop stays inside the
			// parent group while the level's own field varies.
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçcdmg }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog }, qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog },
						qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(26).eq(Specials.ON))
				rec001.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog,
						v5rdoc.rçtccl, v5rdoc.rçcdcl }, qRPJ.qIN.get(50));

			// * Esco se F.do Dataset
			if (qRPJ.qIN.get(50).eq(Specials.ON))
				break;

			// * Se devo elencare la riga senza loop compongo la riga stessa
			if (par$.get(7).eq("LIS_LOO")) {
				// continue goes straight to the next read, without the setgt below and without
				// advancing b here.
				rigloo();
				continue;
			}

			// * Scrivo il primo campo in base alla chiave di lettura
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçtdoc, true);
			// Only one level indicator among 21-26 is expected on. Each level writes the field it
			// distinguishes; level 25 writes rçcdcl, not rçtccl.
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdmg, true);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçtpog, true);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdog, true);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				£13c.get(b).movel(v5rdoc.rçcdcl, true);

			// * Scrivo la data documento
			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				// This loop runs exactly once and only groups the date conversion back to *DMYY
				// for display.
				innerLoop1.eval(1);
				while (qRPJ.qRunnable() && innerLoop1.le(1)) {
					£Da8.£da8in.eval(v5rdoc.rçdtcc);
					£Da8.£da8if.movel("*YYMD", true);
					£Da8.£da8of.movel("*DMYY", true);
					£Da8.£da8a1.movel("CTE", true);
					£Da8.£da8();
					£13c.get(b).movel(£Da8.£da8oa);
					innerLoop1.plus(1);
				}
			}

			// * Devo spostarmi sul record successivo per proseguire la lettura
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc);
			// setgt on the full key of the active level skips every record sharing that value.
			// With 22 on and five records under one rçtdoc/rçcdmg pair, one row is listed and
			// reading resumes past all five.
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl,
						v5rdoc.rçcdcl);
			if (qRPJ.qIN.get(26).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçdtcc);

			b.plus(1);
		}

		// * Esegue controlli di loop
		calg13();
		// * Controlo se comando pagine avanti
		if (£g13cm.eq(£Key.£pagdn.byteValue())) {

			// * Devo spostarmi sul record successivo per proseguire la lettura
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				v5rdoc.rçtdoc.movel(£g13tp);
			// On page down, £g13tp is moved into the field of the active level. setgt then starts
			// the next page after that value.
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				v5rdoc.rçcdmg.movel(£g13tp);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				v5rdoc.rçtpog.movel(£g13tp);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				v5rdoc.rçcdog.movel(£g13tp);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				v5rdoc.rçcdcl.movel(£g13tp);

			// * Data documento
			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				// Level 26 keeps rçdtcc as *YYMD, so the *DMYY value in £g13tp is converted before
				// positioning.
				innerLoop2.eval(1);
				while (qRPJ.qRunnable() && innerLoop2.le(1)) {
					£Da8.£da8ia.movel(£g13tp, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					innerLoop2.plus(1);
				}
			}

			if (qRPJ.qIN.get(21).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc);
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl);
			if (qRPJ.qIN.get(26).eq(Specials.ON))
				rec001.setgt(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçdtcc);

			qRPJ.qJump(TAG.S1CA1L);
		}

		// * Controllo se gestione del ritorno pagina
		if (£g13ps.ne(Specials.BLANKS)) {

			// * Riposiziono le chiavi sul primo record della pagina
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				v5rdoc.rçtdoc.movel(£g13ps);
			// On page return, £g13ps is moved into the field of the active level.
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				v5rdoc.rçcdmg.movel(£g13ps);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				v5rdoc.rçtpog.movel(£g13ps);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				v5rdoc.rçcdog.movel(£g13ps);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				v5rdoc.rçcdcl.movel(£g13ps);

			// * Data documento
			if (qRPJ.qIN.get(26).eq(Specials.ON)) {
				innerLoop3.eval(1);
				while (qRPJ.qRunnable() && innerLoop3.le(1)) {
					£Da8.£da8ia.movel(£g13ps, true);
					£Da8.£da8if.movel("*DMYY", true);
					£Da8.£da8of.movel("*YYMD", true);
					£Da8.£da8a1.movel("CT", true);
					£Da8.£da8();
					v5rdoc.rçdtcc.eval(£Da8.£da8on);
					innerLoop3.plus(1);
				}
			}

			// setll, not setgt, so the record holding £g13ps is shown again as the first row.
			if (qRPJ.qIN.get(21).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc);
			if (qRPJ.qIN.get(22).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg);
			if (qRPJ.qIN.get(23).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog);
			if (qRPJ.qIN.get(24).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog);
			if (qRPJ.qIN.get(25).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl);
			if (qRPJ.qIN.get(26).eq(Specials.ON))
				rec001.setll(v5rdoc.rçtdoc, v5rdoc.rçcdmg, v5rdoc.rçtpog, v5rdoc.rçcdog, v5rdoc.rçtccl, v5rdoc.rçcdcl,
						v5rdoc.rçdtcc);

			qRPJ.qJump(TAG.S1CA1L);
		}
	}
}
