/*
 * Collects into sogg the objects that the records of one V5 document file, chosen by codfil, refer
 * to. When funz is DET, it instead collects the keys of the records that refer to the one object
 * passed in sogg's first entry. _main resets the list through imp0, then reads the chosen file to
 * its end, calling p_addo with ADD and a type plus code for each referenced field. A final RIO
 * call sorts the list and drops duplicates before the caller gets it back through the entry
 * parameters. keytip and keycod, set per record by the two document readers, are shared with
 * P_ADDO to tell the current record apart from what it references.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TRIP0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5L;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5_MDI_F")
public class V5_MDI_F extends RPJProgram {
	
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport		qRPJ;
	@Inject
	private RPJDisplaySupport		qDSP;
	
	/*
	* Moduli/Metodi
	*/
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3V5L v5lModule;
	@Inject
	private ua3V5 v5Module;
	
	/*
	* Files
	*/
	@FileDef(userOpen=true)
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;
	@FileDef(userOpen=true)
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	@FileDef(userOpen=true)
	protected transient QRRDataSet<V5TRIP0F> v5tripr;
	@FileDef(userOpen=true)
	protected transient QRRDataSet<V5PROV0F> v5provr;
	/*
	* Variables
	*/
	@DataDef(length=10, value="V5_MDI_F  ")
	private QCharacter programName;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter libraryName;
	/**
	 * Up to 30000 entries of 27 characters, each a 12-character type followed by a 15-character
	 * code; unused entries hold high values so sorting keeps filled ones at the front.
	 */
	@DataDef(dimension=30000, length=27)
	private QArray<QCharacter>		sogg;
	/**
	 * Number of filled sogg entries; new entries go at oggCount+1, and it drops by one for each
	 * duplicate rioogg removes.
	 */
	@DataDef(precision=7, packed=true)
	private QDecimal		oggCount;
	/**
	 * Snapshot of oggCount taken by rioogg, so its scan keeps a fixed bound while oggCount
	 * decreases.
	 */
	@DataDef(precision=7, packed=true)
	private QDecimal		oggSaved;
	/**
	 * 1-based index shared by rioogg's scan and the closing loop in _main.
	 */
	@DataDef(precision=7, packed=true)
	private QDecimal		nogg;
	@DataDef(length=12)
	private QCharacter		tip;
	@DataDef(length=15)
	private QCharacter		cod;
	@DataDef(length=12)
	private QCharacter		keytip;
	@DataDef(length=15)
	private QCharacter		keycod;
	/**
	 * Object searched for in DET mode, taken from the caller's first sogg entry before the array
	 * is reset.
	 */
	@DataDef(length=27)
	private QCharacter		keyric;
	@DataDef(precision=11, packed=true)
	private QDecimal		rowCount1;
	/**
	 * State code returned by the V5 lookup module, appended to TAV5A or TAV5B to build a type.
	 */
	@DataDef(length=2)
	private QCharacter		v5dsState;
	@DataDef(precision=11, packed=true)
	private QDecimal 		rowCount2;
	@DataDef(precision=11, packed=true)
	private QDecimal 		rowCount3;
	@DataDef(precision=11, packed=true)
	private QDecimal 		rowCount4;
	@DataDef(length=10)
	private QCharacter		funz;
	@DataDef(length=10)
	private QCharacter		meto;
	@DataDef(length=15)
	private QCharacter		scen;
	@DataDef(length=10)
	private QCharacter		codfil;
	
	/*
	* Procedure
	*/
	@Inject
	public transient P_ADDO p_addo;
	
	
	/**
	 * Parameters in call order; sogg is both input, holding the DET key, and output, holding the
	 * collected list.
	 */
	@Entry
	public QData[] _params(){
		return new QData[]{
			funz,
			meto,
			scen,
			codfil,
			sogg
		};
	}

	/**
	 * Binds P_ADDO on the first call and reuses that instance afterwards; qExec runs on every
	 * call.
	 */
	public void p_addo(String funzione, String tipo, String codice) {
		if (p_addo == null) 
			p_addo = qRPJ.bindProcedure(this, P_ADDO.class);
			p_addo.qExec(funzione, tipo, codice);
	}
	
	@Main
	public void _main() {
		imp0();
		// Only the file named by codfil is opened and read; any other value leaves the list empty,
		// and the RIO call then has nothing to scan.
		if (codfil.eq("V5TDOC0F")) {
			v5tdocr.open();
			letv5tdoc();
		} else if (codfil.eq("V5RDOC0F")) {
			v5rdocr.open();
			letv5rdoc();
		} else if (codfil.eq("V5TRIP0F")) {
			v5tripr.open();
			letv5trip();
		} else if (codfil.eq("V5PROV0F")) {
			v5provr.open();
			letv5prov();
		}
		// Sorts and removes duplicates, so the caller receives each object once, in ascending
		// order.
		p_addo("RIO", "", "");
		nogg.eval(1);
		while (qRPJ.qRunnable() && nogg.le(oggCount)) {
			nogg.plus(1);
		}
		// Sets the last-record indicator on, the RPG-style signal that the program ends when this
		// call returns.
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {
		keytip.clear();
		keycod.clear();
		keyric.clear();
		// sogg(1) must be read before the next step fills the whole array with high values,
		// otherwise the DET key would be lost.
		if (funz.eq("DET")) {
			keyric.eval((QString) sogg.get(1));
		}
		sogg.eval(RPJProgramSupport.Specials.HIVAL);
		oggCount.clear();
	}

	public void letv5tdoc() {
		rowCount1.eval(1);
		while (qRPJ.qRunnable()) {
			v5tdocr.read();
			if (qRPJ.qEof(v5tdocr).b()) {
				break;
			}
			//E se il tipo DOC.  = '£C5'...Salta al prossimo record
			if (v5tdocr.get().tçtdoc.eq("£C5")) {
				rowCount1.plus(1);
				continue;
			}
			//Chiave del record corrente
			keytip.eval("DO" + v5tdocr.get().tçtdoc.s());
			// The header key is DO plus document type, with the document number as code; P_ADDO
			// stores it in DET mode and compares against it otherwise.
			keycod.eval(v5tdocr.get().tçndoc);
			// Under scenario W/U, contact codes are added with type CN followed by the record's
			// contact type code.
			if (scen.eq("W/U")) {
				p_addo("ADD", "CN" + v5tdocr.get().tçtccl.s(), v5tdocr.get().tçcdcl.s());
				p_addo("ADD", "CN" + v5tdocr.get().tçtcdc.s(), v5tdocr.get().tçcdcc.s());
				p_addo("ADD", "CN" + v5tdocr.get().tçtcdf.s(), v5tdocr.get().tçcodf.s());
				p_addo("ADD", "CN" + v5tdocr.get().tçtcds.s(), v5tdocr.get().tçcods.s());
			}
			//TIPO DOCUMENTO
			p_addo("ADD", "TAV5D", v5tdocr.get().tçtdoc.s());
			// Asks the V5 lookup module, with function B, about the document identified by type
			// and number; the header state comes back in £v5lsm.
			v5lModule.£v5lfu.eval("B");
			funModule.£fund1.£funp1.eval(v5tdocr.get().tçtdoc);
			funModule.£fund1.£funk1.eval(v5tdocr.get().tçndoc);
			v5lModule.£v5lds.£v5lir.eval("*");
			v5lModule.£v5l();
			v5dsState.clear();
			v5dsState.eval(v5lModule.£v5lds.£v5lsm);
			// The model code is recorded under TAV5A plus the returned state, so its type depends
			// on the lookup result.
			p_addo("ADD", "TAV5A" + v5dsState.s(), v5tdocr.get().tçtmod.s());
			p_addo("ADD", "TABRE", v5tdocr.get().tçtccl.s());
			p_addo("ADD", "TABRE", v5tdocr.get().tçtcdc.s());
			p_addo("ADD", "TABRE", v5tdocr.get().tçtcdf.s());
			p_addo("ADD", "TABRE", v5tdocr.get().tçtcds.s());
			p_addo("ADD", "TAMAG", v5tdocr.get().tçcdmg.s());
			p_addo("ADD", "TAMAG", v5tdocr.get().tçcdmt.s());
			p_addo("ADD", "TAAEB", v5tdocr.get().tçimba.s());
			p_addo("ADD", "TASPE", v5tdocr.get().tçsped.s());
			p_addo("ADD", "TACCO", v5tdocr.get().tçcons.s());
			p_addo("ADD", "TAAEB", v5tdocr.get().tçaeb1.s());
			p_addo("ADD", "TAAEB", v5tdocr.get().tçaeb2.s());
			p_addo("ADD", "TAC5A", v5tdocr.get().tçcaus.s());
			//VALUTA
			p_addo("ADD", "TAVAL", v5tdocr.get().tçvalu.s());
			//PAGAMENTO
			p_addo("ADD", "TAPAG", v5tdocr.get().tçcopa.s());
			//IVA
			p_addo("ADD", "TAIVA", v5tdocr.get().tçcasi.s());
			p_addo("ADD", "TAZON", v5tdocr.get().tçzona.s());
			p_addo("ADD", "TAV§L", v5tdocr.get().tçling.s());
			p_addo("ADD", "TAV5S", v5tdocr.get().tçspim.s());
			p_addo("ADD", "TAV5S", v5tdocr.get().tçsptr.s());
			p_addo("ADD", "TAV5S", v5tdocr.get().tçspbo.s());
			p_addo("ADD", "TAV5S", v5tdocr.get().tçspin.s());
			//LISTINO
			p_addo("ADD", "TAC£L", v5tdocr.get().tçlist.s());
			p_addo("ADD", "TAAGE", v5tdocr.get().tçage1.s());
			p_addo("ADD", "TAAGE", v5tdocr.get().tçage2.s());
			p_addo("ADD", "TAAGE", v5tdocr.get().tçage3.s());
			p_addo("ADD", "TAAGE", v5tdocr.get().tçage4.s());
		rowCount1.plus(1);
		}
	}

	public void letv5rdoc() {
		rowCount2.eval(1);
		while (qRPJ.qRunnable()) {
			v5rdocr.read();
			if (qRPJ.qEof(v5rdocr).b()) {
				break;
			}
			//E se il tipo DOC.  = '£C5'...Salta al prossimo record
			if (v5rdocr.get().rçtdoc.eq("£C5")) {
				rowCount2.plus(1);
				continue;
			}
			//Chiave del record corrente
			keytip.eval("DR" + v5rdocr.get().rçtdoc.s());
			// The row code is the document number followed by the row number edited with edit code
			// X, giving each row of a document its own key.
			keycod.eval(v5rdocr.get().rçndoc.s() + qRPJ.qEditc(v5rdocr.get().rçnrig, "X").s());
			if (scen.eq("W/U")) {
				p_addo("ADD", "CN" + v5rdocr.get().rçtcds.s(), v5rdocr.get().rçcods.s());
				p_addo("ADD", "CN" + v5rdocr.get().rçtccl.s(), v5rdocr.get().rçcdcl.s());
				p_addo("ADD", "CN" + v5rdocr.get().rçtcdd.s(), v5rdocr.get().rçcded.s());
				// An article code is added only when the row's object type is AR.
				if (v5rdocr.get().rçtpog.eq("AR")) {
					p_addo("ADD", "AR", v5rdocr.get().rçcdog.s());
				}
			}
			//TIPO DOCUMENTO
			p_addo("ADD", "TAV5D", v5rdocr.get().rçtdoc.s());
			//TIPO RIGA DOCUMENTO
			v5lModule.£v5lfu.eval("B");
			// Unlike the header lookup, £v5lir is not set here, and the row state is taken from
			// £v5lst.
			funModule.£fund1.£funp1.eval(v5rdocr.get().rçtdoc);
			funModule.£fund1.£funk1.eval(v5rdocr.get().rçndoc.s() + qRPJ.qEditc(v5rdocr.get().rçnrig, "X").s());
			v5lModule.£v5l();
			v5dsState.clear();
			v5dsState.eval(v5lModule.£v5lds.£v5lst);
			p_addo("ADD", "TAV5B" + v5dsState.s(), v5rdocr.get().rçtrig.s());
			p_addo("ADD", "OG", v5rdocr.get().rçtpog.s());
			//IVA
			p_addo("ADD", "TAIVA", v5rdocr.get().rçcasi.s());
			p_addo("ADD", "TABRE", v5rdocr.get().rçtcds.s());
			p_addo("ADD", "TABRE", v5rdocr.get().rçcdcl.s());
			p_addo("ADD", "TABRE", v5rdocr.get().rçtcdd.s());
			p_addo("ADD", "TAV5D", v5rdocr.get().rçtdor.s());
			//LISTINO
			p_addo("ADD", "TAC£L", v5rdocr.get().rçlist.s());
			//VALUTA
			p_addo("ADD", "TAVAL", v5rdocr.get().rçvalr.s());
			p_addo("ADD", "TAMAG", v5rdocr.get().rçcdmg.s());
			p_addo("ADD", "TAMAG", v5rdocr.get().rçcdmt.s());
			p_addo("ADD", "TAGMC", v5rdocr.get().rçcam1.s());
			p_addo("ADD", "TAGMC", v5rdocr.get().rçcam2.s());
			p_addo("ADD", "TAGMC", v5rdocr.get().rçcam3.s());
			p_addo("ADD", "TAGMD", v5rdocr.get().rçtcnt.s());
			p_addo("ADD", "TABRU", v5rdocr.get().rçtmat.s());
			rowCount2.plus(1);
		}
	}

	public void letv5trip() {
		rowCount3.eval(1);
		while (qRPJ.qRunnable()) {
			v5tripr.read();
			if (qRPJ.qEof(v5tripr).b()) {
				break;
			}
			// keytip and keycod are not set in this reader, so P_ADDO compares against or stores
			// the blank values imp0 gave them.
			p_addo("ADD", "TAGMR", v5tripr.get().v$tivg.s());
			p_addo("ADD", "TAV5U", v5tripr.get().v$cdmz.s());
			p_addo("ADD", "TAV5U", v5tripr.get().v$cdme.s());
			//TIPO DOCUMENTO
			p_addo("ADD", "TAV5D", v5tripr.get().v$tdoc.s());
			p_addo("ADD", "TAV5D", v5tripr.get().v$tdfs.s());
			rowCount3.plus(1);
		}
	}

	public void letv5prov() {
		rowCount4.eval(1);
		while (qRPJ.qRunnable()) {
			v5provr.read();
			if (qRPJ.qEof(v5provr).b()) {
				break;
			}
			// As in letv5trip, keytip and keycod keep their blank values while these references
			// are added.
			p_addo("ADD", "OG", v5provr.get().pçtfat.s());
			p_addo("ADD", "TAV5P", v5provr.get().pçtpro.s());
			p_addo("ADD", "TAV6S", v5provr.get().pçpliq.s());
			p_addo("ADD", "TABRE", v5provr.get().pçtcdf.s());
			//CODICE PAGAMENTO
			p_addo("ADD", "TAPAG", v5provr.get().pçcopa.s());
			//VALUTA
			p_addo("ADD", "TAVAL", v5provr.get().pçvalu.s());
			rowCount4.plus(1);
		}
	}
	
	public void £inizi() {
	}
	
	@Procedure(name="P_ADDO")
	protected class P_ADDO {
		@Inject
		private RPJProcedureSupport qPRO;
		@Inject
		private RPJDisplaySupport qDSP;
		@DataDef(length=10, constant=true)
		private String	funzione;
		@DataDef(length=12, constant=true)
		private String	tipo;
		@DataDef(length=15, constant=true)
		private String	codice;
		
		/**
		 * Pads tipo to 12 characters so that tipo + codice lines up with the 27-character layout
		 * of sogg and keyric; a tipo longer than 12 characters is left unchanged.
		 */
		public void qExec(String funzione, String tipo, String codice) {
			tipo = String.format("%-12s", tipo);
			this.funzione = funzione;
			this.tipo = tipo;
			this.codice = codice;
			
			//Funzione RIO: riordina gli oggetti raccolti ed elimina i doppioni
			if (qRPJ.qBox(funzione).eq("RIO")) {
				rioogg();
			//Altrimenti, se il codice non è vuoto, aggiunge l'oggetto
			//finché c'è ancora posto nella schiera
			} else if (qRPJ.qBox(codice).ne(RPJProgramSupport.Specials.BLANK)) {
				// A full array is compacted first; if it holds no duplicates it stays full, and
				// the oggCount check below drops the new entry.
				if (oggCount.eq(qRPJ.qElem(sogg))) {
					rioogg();
				}
				// In DET mode a match on the searched object stores the current record's key
				// instead. For example, type TAVAL with code X1 equal to keyric stores DO plus
				// that header's document type and number.
				if (funz.eq("DET")) {
					if (qRPJ.qBox(tipo + codice).eq(keyric.s()) &&
						oggCount.lt(qRPJ.qElem(sogg))) {
						oggCount.plus(1);
						sogg.get(oggCount).eval(keytip.s() + keycod.s());
					}
				} else if (qRPJ.qBox(tipo + codice).ne(keytip.s() + keycod.s()) &&
						oggCount.lt(qRPJ.qElem(sogg))) {
						// Otherwise an object equal to the current record's own key is skipped, so
						// a record is never listed as referring to itself.
						oggCount.plus(1);
						sogg.get(oggCount).eval(tipo + codice);
				}
			}
		}
		
		/**
		 * Sorts ascending so that equal entries sit together and high-value fillers go last, then
		 * clears the earlier entry of each equal pair and sorts again to close the gaps. For
		 * example, A, A, A, B with count 4 turns entries 1 and 2 into high values, the count drops
		 * to 2, and the second sort gives A, B.
		 */
		public void rioogg() {
			sogg.sorta();
			oggSaved.eval(oggCount);
			nogg.eval(1);
			while(qRPJ.qRunnable() && nogg.le(oggSaved)) {
				// Clearing the previous entry rather than the current one keeps the last copy of
				// each run, and the cleared slot is never compared again.
				if (nogg.gt(1) && sogg.get(nogg).eq((QString) sogg.get(nogg.i() - 1))) {
					sogg.get(nogg.i() - 1).eval(RPJProgramSupport.Specials.HIVAL);
					oggCount.minus(1);
				}
				nogg.plus(1);
			}
			sogg.sorta();		
		}
	}
	
}
