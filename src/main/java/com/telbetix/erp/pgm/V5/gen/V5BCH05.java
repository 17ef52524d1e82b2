/*
 * Copies a document: reads the header of an existing document, writes a new header through £V5b,
 * then reads each row of the original and writes it under the new header. _main acts only when the
 * function is DO and the method CPY. _entry and _exit copy £funw1 into the working structure
 * £fund1 and back, and the keys come from £fund1: £funp1 and £funk1 name the source, while £funt2,
 * £funp2 and £funk2 can supply a replacement CN entity. Errors are reported through £fun35, £funms
 * and £funfi.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5B;
import com.telbetix.erp.module.XX.gen.ua3IAP;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5BCH05")
public class V5BCH05 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3V5B £V5b;
	
	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3IAP £Iap;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	@DataDef(length = 10, value = "V5BCH05   ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * v0tdoc and v0rdoc are the header and row buffers handed to £V5b for writing, while v5tdoc
	 * and v5rdoc are the records the fields are copied from.
	 */
	@DataDef(prefix = "T0:2")
	private V5TDOC0F v0tdoc;
	
	private V5TDOC0F v5tdoc;
	
	@DataDef(prefix = "R0:2")
	private V5RDOC0F v0rdoc;
	
	private V5RDOC0F v5rdoc;
	
	/**
	 * $$iddo keeps the object of the newly written header so every row written later is attached
	 * to it through £v5bom.
	 */
	@DataDef(length = 15)
	private QCharacter $$iddo;

	/**
	 * Packed 11-digit counter for rdocpy; it starts at 1 and goes up by one on each pass of the
	 * row loop, whether the row is kept or skipped.
	 */
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5bch05_1;
	

	@Entry
	public QData[] _params() {
		return new QData[] { £Fun.£funnp, £Fun.£funfu, £Fun.£funme, £Fun.£funms, £Fun.£funfi, £Fun.£funcm,
				£Fun.£funw1, £Fun.£funw2 };
	}

	@PreMain
	public void _entry() {

		/*_ Assegna parametro per controllo */
		£Fun.£fund1.eval(£Fun.£funw1);
	}

	@PostMain
	public void _exit() {
		/*_ Restituisce il parametro */
		£Fun.£funw1.eval(£Fun.£fund1);
	}

	@Main
	public void _main() {
		
		// Any other function or method falls straight through to the last-record indicator,
		// leaving the return fields as the caller passed them.
		if (£Fun.£funfu.eq("DO")) {
			rdo();
		}
		
		qRPJ.qINLR.movel(Specials.ON);
	}

	public void rdo() {
		if (£Fun.£funme.eq("CPY")) {
			rdocpy();
		}
	}

	public void rdocpy() {
		
		/*_ Legge testata documento originale */
		£Ido_.£idotd.eval(£Fun.£fund1.£funp1);
		£Ido_.£idond.eval(£Fun.£fund1.£funk1);
		£Ido_.£ido();
		// Indicator 35 after £ido() means the source header was not found; the method returns
		// before any writer is started, with message BAS1115 from MSGBA.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			//Documento non trovato
			£Fun.£fund1.£fun35.eval("1");
			£Fun.£funms.eval("BAS1115");
			£Fun.£funfi.eval("MSGBA");		
			return;
		}
		
		/*_ Prepara un canale di scrittura sia per lo storico documento sia per le righe */

		/*_ Predispone la partenza del canale di scrittura della testata */
		£V5b.£v5bfu.eval("INZ");
		£V5b.£v5bme.eval("LOT");
		£V5b.£v5b();
		
		/*_ Predispone la partenza del canale di scrittura del dettaglio */
		£V5b.£v5bfu.eval("INZ");
		£V5b.£v5bme.eval("SLT");
		£V5b.£v5b();
		
		/*_ Impostazione dei campi della testata */
		v0tdoc.clear();
		
		v0tdoc.tçtdoc.eval(v5tdoc.tçtdoc);
		v0tdoc.tçtmod.eval(v5tdoc.tçtmod);
		
		v0tdoc.tçscau.eval(v5tdoc.tçscau);
		v0tdoc.tçsssc.eval(v5tdoc.tçsssc);
		v0tdoc.tçscen.eval(v5tdoc.tçscen);
		
		v0tdoc.tçcomm.eval(v5tdoc.tçcomm);
		
		/* Se è passato un ente di tipo CN usa quello, altrimenti copia gli enti della testata originale */
		if (£Fun.£fund1.£funk2.ne("") && £Fun.£fund1.£funt2.eq("CN")) {
			v0tdoc.tçtccl.eval(£Fun.£fund1.£funp2);
			v0tdoc.tçcdcl.eval(£Fun.£fund1.£funk2);
		} else {
			v0tdoc.tçtccl.eval(v5tdoc.tçtccl);
			v0tdoc.tçcdcl.eval(v5tdoc.tçcdcl);
			
			v0tdoc.tçtcdc.eval(v5tdoc.tçtcdc);
			v0tdoc.tçcdcc.eval(v5tdoc.tçcdcc);
			
			v0tdoc.tçtcdf.eval(v5tdoc.tçtcdf);
			v0tdoc.tçcodf.eval(v5tdoc.tçcodf);
			
			v0tdoc.tçtcds.eval(v5tdoc.tçtcds);
			v0tdoc.tçcods.eval(v5tdoc.tçcods);
		}
		
		
		/*_ Scrive la testata */
		£V5b.£v5bfu.eval("WRI");
		£V5b.£v5bme.eval("");
		
		// Transaction DO with a blank owning object writes a header; rows below use DR and point
		// £v5bom at the header's object.
		£V5b.£v5bd1.£v5btr.eval("DO");
		£V5b.£v5bd1.£v5bom.eval("");
		
		£V5b.£v5bim.eval(v0tdoc);
		£V5b.£v5b();
		
		/*_ Ottiene l'oggetto del documento scritto */
		$$iddo.eval(£V5b.£v5bd1.£v5bog);
		
		/*_ Scrittura singola righe di dettaglio */
		v5rdoc.clear();
		
		/*_ Legge tutte le righe del documento di origine */
		£Idr.£idrfu.eval("SLRE");
		£Idr.£idrme.eval("0L");
		£Idr.£idrtd.eval(£Fun.£fund1.£funp1);
		
		v5rdoc.rçtdoc.eval(£Fun.£fund1.£funp1);
		v5rdoc.rçndoc.eval(£Fun.£fund1.£funk1);
		v5rdoc.rçnrig.eval(0);
		
		£Idr.£idrnk.eval(2);
		
		£mu_v5bch05_1.eval(1);
		// qRunnable is also checked on each pass, so the loop can stop before the last row is
		// read.
		while(qRPJ.qRunnable()) {
			£Idr.£idr();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				break;
			}
			
			writeRow: {
				/*_ Per gli articoli scrive la riga solo se lo stato è '2' */
				if (v5rdoc.rçtpog.eq("AR")) {
					£Iar.£iarcd.movel(v5rdoc.rçcdog, true);
					£Iar.£iar();
					if (£Iar.brarti.açlive.ne("2")) {
						£Idr.£idrfu.eval("RE");
						break writeRow;
					}
				
				}
			
				// Only the listed fields are copied, so the row number and every other field stay
				// cleared in the written row.
				v0rdoc.clear();
				
				v0rdoc.rçtdoc.eval(v5rdoc.rçtdoc);
				v0rdoc.rçtrig.eval(v5rdoc.rçtrig);
				v0rdoc.rçsssc.eval(v5rdoc.rçsssc);
				v0rdoc.rçscen.eval(v5rdoc.rçscen);
				v0rdoc.rçtpog.eval(v5rdoc.rçtpog);
				v0rdoc.rçcdog.eval(v5rdoc.rçcdog);
				v0rdoc.rçconf.eval(v5rdoc.rçconf);
				v0rdoc.rçunms.eval(v5rdoc.rçunms);
				v0rdoc.rçqt01.eval(v5rdoc.rçqt01);
				v0rdoc.rçqt02.eval(v5rdoc.rçqt02);
				v0rdoc.rçqt03.eval(v5rdoc.rçqt03);
				v0rdoc.rçqt04.eval(v5rdoc.rçqt04);
				v0rdoc.rçqt05.eval(v5rdoc.rçqt05);
				v0rdoc.rçunmv.eval(v5rdoc.rçunmv);
				v0rdoc.rçfatc.eval(v5rdoc.rçfatc);
				v0rdoc.rçq01v.eval(v5rdoc.rçq01v);
				v0rdoc.rçq02v.eval(v5rdoc.rçq02v);
				v0rdoc.rçq03v.eval(v5rdoc.rçq03v);
				v0rdoc.rçq04v.eval(v5rdoc.rçq04v);
				v0rdoc.rçq05v.eval(v5rdoc.rçq05v);
				
				/*_ Inserisce il dettaglio nel documento */
				£V5b.£v5bfu.eval("WRI");
				£V5b.£v5bme.eval("");
				
				£V5b.£v5bd1.£v5btr.eval("DR");
				£V5b.£v5bim.eval(v0rdoc);
				£V5b.£v5bd1.£v5bom.eval($$iddo);
				£V5b.£v5b();
				
				/*_ Lettura della riga successiva */
				£Idr.£idrfu.eval("RE");
			}
			
			£mu_v5bch05_1.plus(1);
		}
		
		// APP on the LOT run finishes the writes; if £v5b35 comes back 1, message AMC0009 from
		// MSGBA is returned, while £fun35 is left unchanged.
		£V5b.£v5bfu.eval("APP");
		£V5b.£v5bme.eval("LOT");
		£V5b.£v5b();
		
		if(£V5b.£v5b35.eq("1")) {
			£Fun.£funms.eval("AMC0009");
			£Fun.£funfi.eval("MSGBA");
		}
	}

	public void £inizi() {


	}

}
