/*
 * Realigns the invoice references held on document headers (v5tdocr) and rows (v5rdocr) with
 * records read into c5treg through the ie4 module, then rewrites each record only if a tracked
 * field changed. _main makes one full pass over the headers and then one over the rows. For each
 * header, tçfl19 picks the path: uppercase E, Q, B or N with an invoice number and date goes to
 * elbfta, lowercase e, q, b or n goes to elbftp, and any other header only gets the bill-number
 * rewrite. elbftp fixes the header's rows through calrft and then derives the header's fields from
 * them, while calrft and calcor fill reference and origin fields from c5treg. The methods share
 * state through fields: the buffers v5tdoc, v5rdoc and c5treg, the results xxnrfc and xxcord, and
 * indicators 35, 98 and 99.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IFT;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * The methods take no parameters and work on the shared record buffers, so each one relies on what
 * the previous step left in v5tdoc, v5rdoc or c5treg.
 */
@Program(name="V5UTX21")
public class V5UTX21 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * qRPJ supplies the loop guard qRunnable, the end-of-file tests, the indicator array qIN and
	 * the external call used by elbfta.
	 */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3FUN functionModule;
	/**
	 * iftModule fills £iftds.£iftco with an origin code; elbfta drives it by register key fields
	 * (CAL/COR), calcor by invoice type and number.
	 */
	@Inject private ua3IFT iftModule;
	/**
	 * ritesModule returns in £ritli the element £ritel of table £ritst; only letv5a uses it, and
	 * indicator 35 on is taken as element not found.
	 */
	@Inject private ua3RITES ritesModule;
	/**
	 * ie4Module reads into c5treg: £ie4fu selects the operation, £ie4me the access path and £ie4nk
	 * how many key fields apply; the code treats indicator 35 on after £ie4 as no record returned.
	 */
	@Inject private ua3IE4 ie4Module;
	/**
	 * The code reads fields from v5tdoc and v5rdoc after each read on these datasets, and update
	 * writes those buffers back.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;

	@DataDef(length=10, value="V5UTX21   ")
	private QCharacter programNameField;

	@DataDef(length=10, value="V5SRC     ")
	private QCharacter sourceNameField;

	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	private C5TREG0F c5treg;

	/**
	 * Together with oltmod, holds the document type last loaded by letv5a; a header with the same
	 * type and model reuses v5dRecord and v5aRecord.
	 */
	@DataDef(length=3)
	private QCharacter oltdoc;

	@DataDef(length=3)
	private QCharacter oltmod;

	@DataDef(length=10)
	private QCharacter olnrfc;

	/**
	 * Reference shared by the rows of the header being scanned in elbftp; stays blank until the
	 * first qualifying row sets it.
	 */
	@DataDef(length=10)
	private QCharacter xxnrfc;

	/**
	 * Origin code returned by the ift module, moved into this 50-character field before being
	 * copied to tçcord or rçcord.
	 */
	@DataDef(length=50)
	private QCharacter xxcord;

	/**
	 * Header values copied before any processing, so that _main can compare them afterwards and
	 * decide whether to rewrite.
	 */
	private XTDS xtds;

	/**
	 * Row values copied before processing; _main and elbftp both reuse it, each filling it again
	 * for every row.
	 */
	private XRDS xrds;

	@DataDef(length=100)
	private V5D$DS v5dRecord;

	/**
	 * Its t$v5ag becomes the method argument of the V5DO01O call in elbfta.
	 */
	@DataDef(length=100)
	private V5A$DS v5aRecord;

	@DataDef(length=100)
	private Bua3G$DS bua3gRecord;

	@DataDef(precision=11, packed=true)
	private QDecimal ie4Count;

	/**
	 * Function and method arguments for the V5DO01O call; xxfunz is always COS.
	 */
	@DataDef(length=10)
	private QCharacter xxfunz;

	@DataDef(length=10)
	private QCharacter xxmeto;

	/**
	 * Starts at 1 and is raised once for each row that elbftp reads, whether or not the row
	 * qualifies.
	 */
	@DataDef(precision=11, packed=true)
	private QDecimal rdocScanCount;

	@DataDef(precision=11, packed=true)
	private QDecimal tdocCount;

	@DataDef(precision=11, packed=true)
	private QDecimal rdocCount;

	/**
	 * Allinea i riferimenti fattura di testate e righe dei documenti
	 *  
	 */
	@Main
	public void _main() {

		//. cicla x ts
		v5tdocr.setll(RPJProgramSupport.Specials.LOVAL);
		// Starts at 1 and is raised once per header read; rdocCount plays the same role in the row
		// pass.
		tdocCount.eval(1);
		while(qRPJ.qRunnable()) {
			// Headers are read in key order from the lowest key until end of file or until
			// qRunnable ends the loop.
			v5tdocr.read();
			if(qRPJ.qEof(v5tdocr).b()) break;

			//. campi x compattamento
			xtds.xtnbol.eval(v5tdoc.tçnbol);
			// Every field that a later step may change is copied first, so the comparison at the
			// end of the iteration sees the values as read.
			xtds.xtnrfc.eval(v5tdoc.tçnrfc);
			xtds.xtdrfc.eval(v5tdoc.tçdrfc);
			xtds.xttfat.eval(v5tdoc.tçtfat);
			xtds.xtnfat.eval(v5tdoc.tçnfat);
			xtds.xtdfat.eval(v5tdoc.tçdfat);
			xtds.xtnfap.eval(v5tdoc.tçnfap);
			xtds.xtdfap.eval(v5tdoc.tçdfap);
			xtds.xtcamb.eval(v5tdoc.tçcamb);
			xtds.xtfl19.eval(v5tdoc.tçfl19);
			xtds.xtcord.eval(v5tdoc.tçcord);

			//. ricerca fattura acquisto
			if(!(v5tdoc.tçfl19.eq("E")
					|| v5tdoc.tçfl19.eq("Q")
					|| v5tdoc.tçfl19.eq("B")
					|| v5tdoc.tçfl19.eq("N")) 
					|| !v5tdoc.tçnfat.ne("")
					|| !v5tdoc.tçdfat.ne(0))
			{
				//. esegue ricerca corrispondenza con ts (caso provvigioni)
				if(v5tdoc.tçfl19.eq("e")
						|| v5tdoc.tçfl19.eq("q")
						|| v5tdoc.tçfl19.eq("b") 
						|| v5tdoc.tçfl19.eq("n"))
				{
					// Row-driven path: the header's reference and invoice fields are rebuilt from
					// its own rows.
					elbftp();
				}
			}
			else {
				// Reached only for uppercase E, Q, B or N with a nonblank tçnfat and a nonzero
				// tçdfat, for example flag E, invoice 123, date 20240115.
				elbfta();
			} 

			//. sostituzione numero bolla
			if(v5tdoc.tçnbol.qSubst(9, 2).eq("*F")) {
				// qSubst is 1-based (start, length), so this tests positions 9-10. Example: bill
				// 12345678*F and invoice 12345678 give matching first 8 characters, so the bill
				// takes the invoice number; otherwise positions 9-10 are blanked. In both cases *F
				// is then written back with move.
				if(v5tdoc.tçnfat.qSubst(1, 8).eq(v5tdoc.tçnbol.qSubst(1, 8))) {
					v5tdoc.tçnbol.eval(v5tdoc.tçnfat);
				}
				else {
					v5tdoc.tçnbol.qSubst(9, 2).eval(" ");
				}
				v5tdoc.tçnbol.move("*F");
			}

			//. aggiorna testata documento acquisto se variata
			if(xtds.xtnbol.ne(v5tdoc.tçnbol)
					|| xtds.xtnrfc.ne(v5tdoc.tçnrfc)
					|| xtds.xtdrfc.ne(v5tdoc.tçdrfc)
					|| xtds.xttfat.ne(v5tdoc.tçtfat) 
					|| xtds.xtnfat.ne(v5tdoc.tçnfat) 
					|| xtds.xtdfat.ne(v5tdoc.tçdfat) 
					|| xtds.xtnfap.ne(v5tdoc.tçnfap) 
					|| xtds.xtdfap.ne(v5tdoc.tçdfap) 
					|| xtds.xtcamb.ne(v5tdoc.tçcamb)
					|| xtds.xtfl19.ne(v5tdoc.tçfl19)
					|| xtds.xtcord.ne(v5tdoc.tçcord)) 
			{
				// A header is written only if one of the eleven tracked fields differs, so an
				// unchanged header causes no write.
				v5tdocr.update();
			}

			tdocCount.plus(1);
		}

		//. cicla x rs
		xrds.clear();
		// The row pass starts again from the lowest key, so it does not depend on where the reade
		// calls in elbftp left v5rdocr.
		v5rdocr.setll(RPJProgramSupport.Specials.LOVAL);
		rdocCount.eval(1);
		while(qRPJ.qRunnable()) {
			v5rdocr.read();
			if(qRPJ.qEof(v5rdocr).b()) break;

			//. campi x compattamento
			xrds.xrnrfc.eval(v5rdoc.rçnrfc);
			// Row snapshot taken before calrft may overwrite these fields.
			xrds.xrnfap.eval(v5rdoc.rçnfap);
			xrds.xrdfap.eval(v5rdoc.rçdfap);
			xrds.xrtpro.eval(v5rdoc.rçtpro);
			xrds.xrnpro.eval(v5rdoc.rçnpro);
			xrds.xrdpro.eval(v5rdoc.rçdpro);
			xrds.xrcord.eval(v5rdoc.rçcord);

			//. leggi reg.provvigioni per codice distinta
			if(v5rdoc.rçfl24.eq("3")
					&& v5rdoc.rçnrfc.ne("")
					&& v5rdoc.rçtpro.eq("")) 
			{
				// Only rows with fl24 equal to 3, a reference and a still blank rçtpro are filled
				// from the register; a row whose rçtpro is already set is left alone.
				calrft();
			}

			//. aggiorna riga documento acquisto se variata
			if(xrds.xrnrfc.ne(v5rdoc.rçnrfc)
					|| xrds.xrnfap.ne(v5rdoc.rçnfap) 
					|| xrds.xrdfap.ne(v5rdoc.rçdfap) 
					|| xrds.xrtpro.ne(v5rdoc.rçtpro) 
					|| xrds.xrnpro.ne(v5rdoc.rçnpro) 
					|| xrds.xrdpro.ne(v5rdoc.rçdpro) 
					|| xrds.xrcord.ne(v5rdoc.rçcord) )
			{
				// As for headers, a row is written only when one of the seven tracked fields
				// changed.
				v5rdocr.update();
			}

			rdocCount.plus(1);
		}

		// Setting LR marks the program as finished once both passes are done.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	/**
	 * Esegue ricerca corrispondenza con fattura acquisto (caso provvigioni)
	 * 
	 */
	public void elbfta() {
		// Only E and Q headers reload c5treg here; for B and N the FT test below also fails, so
		// they go straight to the V5DO01O call.
		if(v5tdoc.tçfl19.eq("E")
				|| v5tdoc.tçfl19.eq("Q")) 
		{
			// With a blank tçnrfc the key is built from CN followed by tçtcdf, then tçcodf, tçdfat
			// and tçnfat, using four key fields on path 4L.
			if (!v5tdoc.tçnrfc.ne("")) {
				c5treg.clear();
				c5treg.t5tpog.eval("CN" + v5tdoc.tçtcdf.s());
				c5treg.t5cdog.eval(v5tdoc.tçcodf);
				c5treg.t5ddor.eval(v5tdoc.tçdfat);
				c5treg.t5ndor.eval(v5tdoc.tçnfat);

				// The first £ie4 call in the loop uses SLRE and every later one uses RE; the loop
				// stops at the first record whose t5azie equals ££b£2a, or when indicator 35
				// reports no record.
				ie4Module.£ie4fu.eval("SLRE");
				ie4Count.eval(1);
				while(qRPJ.qRunnable()) {
					ie4Module.£ie4me.eval("4L");
					ie4Module.£ie4nk.eval(4);
					ie4Module.£ie4();
					if(qRPJ.qIN.get(35).b()) break;
					ie4Module.£ie4fu.eval("RE");
					if(c5treg.t5azie.eq(bModule.b£2$ds.££b£2a)) break;
					ie4Count.plus(1);
				}
			}
			else {
				// With a reference present, the record is read directly by t5prog alone, on path
				// 0L with one key field.
				c5treg.clear();
				ie4Module.£ie4fu.eval("CHA");
				ie4Module.£ie4me.eval("0L");
				ie4Module.£ie4nk.eval(1);

				c5treg.t5prog.eval(v5tdoc.tçnrfc);

				ie4Module.£ie4();
			}
			// A failed lookup leaves c5treg empty, so t5tpro is blank and the FT test sends the
			// header to the else branch.
			if(qRPJ.qIN.get(35).b()) c5treg.clear();  
		}

		// Example: t5tpro FTAB on an E header gives tçtfat AB, because qSubst(3) takes the text
		// from position 3 to the end.
		if(c5treg.t5tpro.qSubst(1, 2).eq("FT")
				&& (v5tdoc.tçfl19.eq("E")
						|| v5tdoc.tçfl19.eq("Q"))) 
		{
			//. Scrivi documento
			v5tdoc.tçtfat.eval(c5treg.t5tpro.qSubst(3));
			//. Ricerca/Aggiorna str. TS in base a T.doc+nu. di riferimento
			iftModule.£iftfu.eval("CAL");
			// Unlike calcor, the type and number arguments are blank here, and the register's
			// t5azie, t5giva, t5ddor and t5ndor are passed instead.
			iftModule.£iftme.eval("COR");
			iftModule.£ifttf.eval("");
			iftModule.£iftnf.eval("");
			iftModule.£iftds.£iftaz.eval(c5treg.t5azie);
			iftModule.£iftds.£iftrg.eval(c5treg.t5giva);
			iftModule.£iftds.£iftda.eval(c5treg.t5ddor);
			iftModule.£iftds.£iftnu.eval(c5treg.t5ndor);
			iftModule.£ift();
			xxcord.movel(iftModule.£iftds.£iftco, true);
			// A blank origin code leaves the header's existing tçcord in place.
			if(xxcord.ne("")) {
				v5tdoc.tçcord.eval(xxcord);
			}
		}
		else {
			//. Aggiorna testata documento
			letv5a();
			// letv5a must run first so that v5aRecord matches this header's tçtdoc and tçtmod,
			// because t$v5ag is taken from it.
			xxfunz.eval("COS");
			xxmeto.eval(v5aRecord.t$v5ag);
			// v5tdoc is passed as a parameter, so whatever V5DO01O leaves in it is what _main
			// compares with xtds.
			qRPJ.qCall("V5DO01O", new QData[] { xxfunz, xxmeto, v5tdoc });
		}
	}

	/**
	 * Esegue ricerca corrispondenza con ts (caso provvigioni)
	 * 
	 */
	public void elbftp() {
		// 99 flags a qualifying row that lacks fl24 or a reference, and 98 flags rows whose
		// references differ; both start off for each header.
		qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(98).eval(RPJProgramSupport.Specials.OFF);

		xxnrfc.clear();
		xrds.clear();

		//. cicla rs x numero documento
		v5rdoc.rçtdoc.eval(v5tdoc.tçtdoc);
		v5rdoc.rçndoc.eval(v5tdoc.tçndoc);
		// Positioning and reading by the header's tçtdoc and tçndoc limits reade to the rows of
		// this document.
		v5rdocr.setll(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
		rdocScanCount.eval(1);
		while(qRPJ.qRunnable()) {
			v5rdocr.reade(new QBufferedData[] { v5rdoc.rçtdoc, v5rdoc.rçndoc });
			if(qRPJ.qEof(v5rdocr).b()) break;
			// elabora solo righe con stato live 2 o 8 e stato fatturazione diverso da 1, 8, 9
			if ((! v5rdoc.rçlive.ne("2")
					|| ! v5rdoc.rçlive.ne("8"))
					&& ! v5rdoc.rçfl19.eq("1")
					&& ! v5rdoc.rçfl19.eq("8")
					&& ! v5rdoc.rçfl19.eq("9")) 
			{
				// The first such incomplete row ends the scan, so later rows are neither fixed nor
				// rewritten, and the header falls to the else branch below.
				if(v5rdoc.rçfl24.eq("")
						|| v5rdoc.rçnrfc.eq("")) 
				{
					qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
					break;
				}
				// The first qualifying row sets xxnrfc; any later row with a different reference
				// turns 98 on, but the scan continues.
				if(xxnrfc.eq(" ")) {
					xxnrfc.eval(v5rdoc.rçnrfc);
				}
				else {
					if(v5rdoc.rçnrfc.ne(xxnrfc)) {
						qRPJ.qIN.get(98).eval(RPJProgramSupport.Specials.ON);
					}
				}

				// xrds is filled per row here so that the update test after calrft compares
				// against this row's original values.
				xrds.xrnrfc.eval(v5rdoc.rçnrfc);
				xrds.xrnfap.eval(v5rdoc.rçnfap);
				xrds.xrdfap.eval(v5rdoc.rçdfap);
				xrds.xrtpro.eval(v5rdoc.rçtpro);
				xrds.xrnpro.eval(v5rdoc.rçnpro);
				xrds.xrdpro.eval(v5rdoc.rçdpro);
				xrds.xrcord.eval(v5rdoc.rçcord);
				calrft();

				//. aggiorna campi del ricevimento merce import
				if(xrds.xrnrfc.ne(v5rdoc.rçnrfc)
						|| xrds.xrnfap.ne(v5rdoc.rçnfap)
						|| xrds.xrdfap.ne(v5rdoc.rçdfap)
						|| xrds.xrtpro.ne(v5rdoc.rçtpro)
						|| xrds.xrnpro.ne(v5rdoc.rçnpro)
						|| xrds.xrdpro.ne(v5rdoc.rçdpro)
						|| xrds.xrcord.ne(v5rdoc.rçcord)) 
				{
					v5rdocr.update();
				}
			}
			rdocScanCount.plus(1);
		}

		// Example: rows carrying R1 and R2 turn 98 on, so the header gets *MI invoice numbers and
		// zero dates and amounts; if every row carries R1, the header is copied from register
		// record R1.
		if(!qRPJ.qIN.get(99).b()
				&& !xxnrfc.eq("")) {
			if(qRPJ.qIN.get(98).b()) {
				//. scrivi fatt. variabili
				v5tdoc.tçnrfc.eval("");
				v5tdoc.tçdrfc.eval(0);
				v5tdoc.tçtfat.eval("");
				v5tdoc.tçnfat.eval("*MI");
				v5tdoc.tçdfat.eval(0);
				v5tdoc.tçnfap.eval("*MI");
				v5tdoc.tçdfap.eval(0);
				v5tdoc.tçcamb.eval(0);
			}
			else {
				if(xxnrfc.ne("")) {
					//. scrivi fatt. con rif. puntuale
					c5treg.clear();
					ie4Module.£ie4fu.eval("CHA");
					ie4Module.£ie4me.eval("0L");
					ie4Module.£ie4nk.eval(1);

					c5treg.t5prog.eval(xxnrfc);

					ie4Module.£ie4();

					// Header fields are overwritten only if the register read succeeds; if it
					// fails, the header keeps its values.
					if(!qRPJ.qIN.get(35).b()) {
						v5tdoc.tçnrfc.eval(c5treg.t5prog);
						v5tdoc.tçdrfc.eval(c5treg.t5dreg);
						v5tdoc.tçtfat.eval(c5treg.t5tpro.qSubst(3));
						v5tdoc.tçnfat.eval(c5treg.t5npro);
						v5tdoc.tçdfat.eval(c5treg.t5dpro);
						v5tdoc.tçnfap.eval(c5treg.t5ndor);
						v5tdoc.tçdfap.eval(c5treg.t5ddor);
						v5tdoc.tçcamb.eval(c5treg.t5camb);
					}
				}
			}
		}
		else {
			// Reached when 99 is on or no row gave a reference. With tçnfap blank and tçnfat set,
			// the invoice number and date are copied into tçnfap and tçdfap; with both blank,
			// every reference field is cleared; a header that already has tçnfap is left
			// unchanged.
			if(!v5tdoc.tçnfap.ne("")) {
				if(v5tdoc.tçnfap.eq("")
						&& v5tdoc.tçnfat.ne("")) 
				{
					v5tdoc.tçnfap.eval(v5tdoc.tçnfat);
					v5tdoc.tçdfap.eval(v5tdoc.tçdfat);
				}
				else {
					//. scrivi fatt. variabili
					v5tdoc.tçnrfc.eval("");
					v5tdoc.tçdrfc.eval(0);
					v5tdoc.tçtfat.eval("");
					v5tdoc.tçnfat.eval("");
					v5tdoc.tçdfat.eval(0);
					v5tdoc.tçnfap.eval("");
					v5tdoc.tçdfap.eval(0);
					v5tdoc.tçcamb.eval(0);
				}
			}
		}

		// Once an invoice number is present, b becomes e and n becomes q, so the header keeps a
		// lowercase flag and stays on this path in later runs.
		if(v5tdoc.tçnfat.ne("")
				&& v5tdoc.tçfl19.eq("b")) 
		{
			v5tdoc.tçfl19.eval("e");
		}
		else if(v5tdoc.tçnfat.ne("") 
				&& v5tdoc.tçfl19.eq("n")) 
		{
			v5tdoc.tçfl19.eval("q");
		}

		//. imposta origine per autocorrispondenza
		if(v5tdoc.tçnrfc.ne("")) {
			// A reference found in the register sets tçcord through calcor; if the lookup fails,
			// the old tçcord stays.
			c5treg.clear();
			ie4Module.£ie4fu.eval("CHA");
			ie4Module.£ie4me.eval("0L");
			ie4Module.£ie4nk.eval(1);

			c5treg.t5prog.eval(v5tdoc.tçnrfc);

			ie4Module.£ie4();

			if(!qRPJ.qIN.get(35).b()) {
				calcor();
				v5tdoc.tçcord.eval(xxcord);
			}
		}
		else {
			// With no reference, only a header marked *MI, as set above when rows disagree, loses
			// its tçcord.
			if(v5tdoc.tçnfat.eq("*MI")) {
				v5tdoc.tçcord.eval("");
			}
		}
	}

	/**
	 * Aggiorna riga del ricevimento merce di acquisto
	 * 
	 */
	public void calrft() {
		// Called from elbftp and from the row pass of _main. It looks up the register by rçnrfc
		// and, on success, overwrites the row's reference, invoice and origin fields; on failure
		// the row is untouched.
		c5treg.clear();
		ie4Module.£ie4fu.eval("CHA");
		ie4Module.£ie4me.eval("0L");
		ie4Module.£ie4nk.eval(1);

		c5treg.t5prog.eval(v5rdoc.rçnrfc);

		ie4Module.£ie4();

		if(!qRPJ.qIN.get(35).b()) {
			v5rdoc.rçnrfc.eval(c5treg.t5prog);
			v5rdoc.rçnfap.eval(c5treg.t5ndor);
			v5rdoc.rçdfap.eval(c5treg.t5ddor);
			v5rdoc.rçtpro.eval(c5treg.t5tpro.qSubst(3));
			v5rdoc.rçnpro.eval(c5treg.t5npro);
			v5rdoc.rçdpro.eval(c5treg.t5dpro);
			// calcor reads c5treg, so it must run here while the buffer still holds the record
			// just read.
			calcor();
			v5rdoc.rçcord.eval(xxcord);
		}
	}

	/**
	 * Loads the V5D element for tçtdoc, then the V5A element for tçtmod from a table named V5A
	 * followed by the first two characters of that element; for example, t$v5ds AB selects table
	 * V5AAB. If a lookup fails the record is cleared, so t$v5ag becomes blank.
	 */
	public void letv5a() {
		if(v5tdoc.tçtdoc.eq(oltdoc)
				&& v5tdoc.tçtmod.eq(oltmod)
				&& v5tdoc.tçtmod.eq(oltmod)) 
		{
			return;
		}

		// The cache keys are stored before the lookups, so a type and model pair that failed is
		// not looked up again for the next header with the same pair.
		oltdoc.eval(v5tdoc.tçtdoc);
		oltmod.eval(v5tdoc.tçtmod);

		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(v5tdoc.tçtdoc);
		ritesModule.£rites();
		if(!qRPJ.qIN.get(35).b()) {
			v5dRecord.eval(ritesModule.£ritli);
		}
		else {
			v5dRecord.clear();
		}

		ritesModule.£ritst.eval("V5A" + v5dRecord.t$v5ds.s());
		ritesModule.£ritel.eval(v5tdoc.tçtmod);
		ritesModule.£rites();
		if(!qRPJ.qIN.get(35).b()) {
			v5aRecord.eval(ritesModule.£ritli);
		}
		else {
			v5aRecord.clear();
		}
	}

	/**
	 * Determina tipo origine da riga ricevimento merce di acquisto
	 * 
	 */
	public void calcor() {    
		// Blank function and method with the invoice type (t5tpro from position 3) and number
		// t5npro; the register key fields are blanked so that only type and number drive £ift. The
		// result is moved left into xxcord with the padding flag set.
		iftModule.£iftfu.eval(" ");
		iftModule.£iftme.eval(" ");
		iftModule.£ifttf.eval(c5treg.t5tpro.qSubst(3));
		iftModule.£iftnf.eval(c5treg.t5npro);
		iftModule.£iftds.£iftaz.eval("");
		iftModule.£iftds.£iftrg.eval("");
		iftModule.£iftds.£iftda.eval(0);
		iftModule.£iftds.£iftnu.eval("");
		iftModule.£ift();
		xxcord.movel(iftModule.£iftds.£iftco, true);
	}

	/**
	 * *INZSR - Inizializzazione (nessuna operazione)
	 * 
	 */
	public void £inizi() {
	}

	/**
	 * Eleven header fields, each compared in _main with its v5tdoc counterpart; the dates are
	 * packed with 8 digits and xtcamb has 6 decimals.
	 */
	public static class XTDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
 
		@DataDef(length=20)
		public QCharacter xtnbol;

		@DataDef(length=10)
		public QCharacter xtnrfc;

		@DataDef(precision=8, packed=true)
		public QDecimal xtdrfc;

		@DataDef(length=10)
		public QCharacter xttfat;

		@DataDef(length=15)
		public QCharacter xtnfat;

		@DataDef(precision=8, packed=true)
		public QDecimal xtdfat;

		@DataDef(length=20)
		public QCharacter xtnfap;

		@DataDef(precision=8, packed=true)
		public QDecimal xtdfap;

		@DataDef(precision=12, scale=6, packed=true)
		public QDecimal xtcamb;

		@DataDef(length=1)
		public QCharacter xtfl19;

		@DataDef(length=50)
		public QCharacter xtcord;

	}

	/**
	 * Seven row fields, each compared with its v5rdoc counterpart both in _main and in elbftp.
	 */
	public static class XRDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
 
		@DataDef(length=10)
		public QCharacter xrnrfc;

		@DataDef(length=20)
		public QCharacter xrnfap;

		@DataDef(precision=8, packed=true)
		public QDecimal xrdfap;

		@DataDef(length=10)
		public QCharacter xrtpro;

		@DataDef(length=15)
		public QCharacter xrnpro;

		@DataDef(precision=8, packed=true)
		public QDecimal xrdpro;

		@DataDef(length=50)
		public QCharacter xrcord;

	}

	/**
	 * Overlay positions are 1-based offsets into the 100-character element taken from £ritli. The
	 * fields end at position 85, and t$v5ds at positions 1-2 names the V5A table that letv5a reads
	 * next.
	 */
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
 
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;

		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;

		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;

		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;

		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;

		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;

		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;

		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;

		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;

		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;

		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;

		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;

		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;

		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;

		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;

		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;

		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;

		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;

		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;

		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;

		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;

		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;

		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;

		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;

		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;

		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;

		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;

		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;

		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;

		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;

		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;

		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;

		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;

		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;

		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;

		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;

		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;

		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;

		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;

		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;

		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;

	}

	/**
	 * Layout of the V5A element; t$v5ag at position 40 supplies the V5DO01O method, and the fields
	 * end at position 92.
	 */
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
 
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v5av;

		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$v5a6;

		@DataDef(length=6)
		@Overlay(position=4)
		public QCharacter t$v5an;

		@DataDef(precision=1)
		@Overlay(position=10)
		public QDecimal t$v5aq;

		@DataDef(length=3)
		@Overlay(position=11)
		public QCharacter t$v5ac;

		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v5ae;

		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v5ap;

		@DataDef(length=2)
		@Overlay(position=16)
		public QCharacter t$v5as;

		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter t$v5aa;

		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter t$v5af;

		@DataDef(precision=4)
		@Overlay(position=24)
		public QDecimal t$v5ar;

		@DataDef(length=6)
		@Overlay(position=28)
		public QCharacter t$v5ab;

		@DataDef(length=6)
		@Overlay(position=34)
		public QCharacter t$v5ad;

		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5ag;

		@DataDef(length=4)
		@Overlay(position=41)
		public QCharacter t$v5ah;

		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5aw;

		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5ax;

		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5ay;

		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5az;

		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5am;

		@DataDef(length=3)
		@Overlay(position=60)
		public QCharacter t$v5at;

		@DataDef(length=3)
		@Overlay(position=63)
		public QCharacter t$v5ai;

		@DataDef(length=1)
		@Overlay(position=66)
		public QCharacter t$v5ak;

		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5aj;

		@DataDef(length=3)
		@Overlay(position=69)
		public QCharacter t$v5au;

		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5ao;

		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5a0;

		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter t$v5a7;

		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$v5a1;

		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5a2;

		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5a3;

		@DataDef(length=6)
		@Overlay(position=79)
		public QCharacter t$v5a4;

		@DataDef(length=3)
		@Overlay(position=85)
		public QCharacter t$v5a5;

		@DataDef(length=1)
		@Overlay(position=88)
		public QCharacter t$v5a8;

		@DataDef(length=1)
		@Overlay(position=89)
		public QCharacter t$v5a9;

		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t1v5aa;

		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t1v5ab;

		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t1v5ac;

	}

	/**
	 * Three groups of a 2-character code, a 10-character parameter and a 15-character description
	 * start at positions 1, 28 and 55, followed by six one-character flags at positions 82-87.
	 */
	public static class Bua3G$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
 
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$kyc1;

		@DataDef(length=10)
		@Overlay(position=3)
		public QCharacter t$par1;

		@DataDef(length=15)
		@Overlay(position=13)
		public QCharacter t$des1;

		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$kyc2;

		@DataDef(length=10)
		@Overlay(position=30)
		public QCharacter t$par2;

		@DataDef(length=15)
		@Overlay(position=40)
		public QCharacter t$des2;

		@DataDef(length=2)
		@Overlay(position=55)
		public QCharacter t$kyc3;

		@DataDef(length=10)
		@Overlay(position=57)
		public QCharacter t$par3;

		@DataDef(length=15)
		@Overlay(position=67)
		public QCharacter t$des3;

		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t$obb1;

		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t$obb2;

		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t$obb3;

		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t$aca1;

		@DataDef(length=1)
		@Overlay(position=86)
		public QCharacter t$aca2;

		@DataDef(length=1)
		@Overlay(position=87)
		public QCharacter t$aca3;

	}

}
