/*
 * Reconciles accrual amounts for one registration when called with function CMP and a key of type
 * E4, moving amounts between fiscal periods in the V5STAT data. rcmp reads the header through ie4
 * and fixes the header's fiscal year and period in esco/peco through pe8. rcmpges then handles
 * linked registrations and rcmpreg handles the header's own rows. Both collect amounts per account
 * and period in the cache table through raddco, and rcmpese turns each cached amount into a pair
 * of offsetting V5STAT rows. Shared state is the copied header key, esco/peco,
 * cacheCount/cacheIndex and indicators 35, 40 and 50, with 35 tested after each ie4/ie5 call to
 * end a lookup or loop.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.C5.gen.C5RREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IE4;
import com.telbetix.erp.module.Bua3.gen.ua3IE5;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PreMain;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name="V5STA20")
public class V5STA20 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJPrintSupport qPRT;
	@Inject private RPJDisplaySupport qDSP;
	
	// Modules
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3PE8 pe8Module;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3G54 g54Module;
	@Inject private ua3IE4 ie4Module;
	@Inject private ua3IE5 ie5Module;

	// File
	@FileDef(prefix="D0:2")
	transient protected QKSDataSet<V5STAT0L> v5stat0;
	/**
	 * rcmpese calls write on this file after filling v5stat, once for each offsetting row.
	 */
	transient protected QRRDataSet<V5STAT0F> v5statr;
	
	/**
	 * Opened on the first call of rcmplog that prints, and closed at the end of rcmp only if it
	 * was opened.
	 */
	@FileDef(userOpen=true)
	protected QPrint<PRT198> prt198;

	// Variables
	@DataDef(length=100)
	private PGM$DS programData;
	@DataDef(length=10,value="V5STA20   ")
	private QCharacter programId;
	@DataDef(length=10,value="V5SRC     ")
	private QCharacter sourceFile;
	/**
	 * Only elements 2 to 7 are read, by rcmplog for labels and by rcmpese for the description of
	 * new rows; £iniztr may replace them with translated texts.
	 */
	@DataDef(length=100, dimension=50, values= {
			"Ripartizione per Competenza",
			"Competenza già distribuita",
			"Registrazione",       
			"Conto",               
			"Tolgo   dalla competenza",
			"Aggiungo alla competenza",
			"RETTIFICA PER COMPETENZA"
	})
	private QArray<QCharacter> txt;
	
	@DataDef(initialized=true)
	private C5TREG0F c5treg;
	@DataDef(initialized=true)
	private C5RREG0F c5rreg;
	@DataDef(initialized=true)
	private V5STAT0F v5stat;
	/**
	 * Shares the D0:2 prefix with v5stat0, and the code reads record values from it after each
	 * v5stat0.reade and updates v5stat0 after changing its d6dico.
	 */
	@DataDef(initialized=true,prefix="D0:2")
	private V5STAT0F v0stat;

	/**
	 * Fiscal year and period of the header date t5dpro, set in rcmp and compared with the period
	 * of each linked record or row.
	 */
	@DataDef(length=10)
	private QCharacter esco;
	@DataDef(length=10)
	private QCharacter peco;
	/**
	 * Amount moved by one step of rcmpese, never more than the open remainder of the matched
	 * record.
	 */
	@DataDef(packed=true,precision=21,scale=6)
	private QDecimal imne;
	/**
	 * kazie, ktiva, ktpro, knpro and prog copy header fields in rcmp, because rcmpges reloads
	 * c5treg for every linked record it reads.
	 */
	@DataDef(length=2)
	private QCharacter kazie;
	@DataDef(length=1)
	private QCharacter ktiva;
	@DataDef(length=12)
	private QCharacter ktpro;
	@DataDef(length=15)
	private QCharacter knpro;
	@DataDef(length=10)
	private QCharacter prog;
	/**
	 * Blank at the start of rcmpges and set to "1" once a linked record with t5fl20 "C" and t5fl01
	 * above "2" is found.
	 */
	@DataDef(length=1)
	private QCharacter mges;
	/**
	 * Chooses the line rcmplog builds: 01 for an already distributed period, 02 for the negative
	 * row, 03 for the positive row.
	 */
	@DataDef(length=2)
	private QCharacter elog;
	@DataDef(length=198,value="*ALL'-'")
	private QCharacter ruler198;
	@DataDef(length=198)
	private QCharacter riga;
	
	/**
	 * cacheIndex is both the lookup result of raddco and the loop cursor of rcmpese, so raddco
	 * must not run inside rcmpese.
	 */
	@DataDef(packed=true,precision=4)
	private QDecimal cacheIndex;
	/**
	 * Number of cache entries in use; rcmpco and rcmpreg reset it to 0 before collecting.
	 */
	@DataDef(packed=true,precision=4)
	private QDecimal cacheCount;
	
	// Tables
	private CacheTable cache;
	
	/**
	 * £inizi trims the first element and adds a space into the 5-character notes01, so "Nota"
	 * becomes exactly "Nota ".
	 */
	@DataDef(dimension=1,length=80,values= {
			"Nota",
	})
	private QArray<QCharacter> notes;

	@DataDef(length=5)
	private QCharacter notes01;
	
	/**
	 * counter2 to counter6 count the passes of their loops starting at 1; the code shown only sets
	 * and increments them.
	 */
	@DataDef(packed=true,precision=11)
	private QDecimal counter2;
	@DataDef(packed=true,precision=11)
	private QDecimal counter3;
	@DataDef(packed=true,precision=11)
	private QDecimal counter4;
	@DataDef(packed=true,precision=11)
	private QDecimal counter5;
	@DataDef(packed=true,precision=11)
	private QDecimal counter6;

	/**
	 * Parameters of the call in order, all held in funModule fields.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
				funModule.£funpg,
				funModule.£funfu,
				funModule.£funme,
				funModule.£funms,
				funModule.£funfi,
				funModule.£funcm,
				funModule.£funw1,
				funModule.£funw2
		};
	}
	
	/**
	 * Copies £funw1 into £fund1 before _main, so the £funt1 and £funk1 read by rcmp come from the
	 * caller's £funw1.
	 */
	@PreMain
	public void _entry() {
		funModule.£fund1.eval(funModule.£funw1);
	}
	
	/**
	 * imp0 always runs first to load the option flags, and fin0 always sets £funms to ESEG, even
	 * when the function is not CMP.
	 */
	@Main
	public void _main() {
		imp0();
		
		// Funzione di ripartizione per competenza
		if(funModule.£funfu.eq("CMP")) {
			rcmp();
		}
		
		fin0();
	}

	public void rcmp() {
		if(funModule.£fund1.£funt1.ne("E4")) return;
		
		// Reads the header through ie4 with t5prog set to the caller's key; indicator 35 on
		// afterwards ends processing with nothing done.
		ie4Module.£ie4fu.eval("CHA");
		ie4Module.£ie4me.eval("0L");
		c5treg.t5prog.eval(funModule.£fund1.£funk1);
		ie4Module.£ie4();
		if(qRPJ.qIN.get(35).eq(ON)) return;
		
		// Only headers with t5tiva "V" are reconciled.
		if(c5treg.t5tiva.ne("V")) return;
		
		//
		// Inizializza per la riconciliazione
		//
		kazie.eval(c5treg.t5azie);
		ktiva.eval(c5treg.t5tiva);
		ktpro.eval(c5treg.t5tpro);
		knpro.eval(c5treg.t5npro);
		prog.eval(c5treg.t5prog);

		// Determina anno contabile e periodo
		pe8Module.£pe8fu.eval("DER");
		pe8Module.£pe8me.eval("PER");
		pe8Module.£pe8ds.£pe8dt.eval(c5treg.t5dpro);
		pe8Module.£pe8ds.£pe8tp.eval("P");
		pe8Module.£pe8();
		esco.eval(pe8Module.£pe8ds.£pe8eo);
		peco.eval(pe8Module.£pe8ds.£pe8po);
		
		//
		// Riconcilia le registrazioni collegate
		// 
		rcmpges();
		
		//
		// Riconcilia le righe della registrazione
		//
		rcmpreg();
		
		//
		// Chiude la stampa se aperta
		//
		if(qRPJ.qOpen(prt198).b())
			prt198.close();
	}
	
	/**
	 * Reads the records whose t5idor matches the caller's key; each qualifying one dated in
	 * another period than esco/peco is checked by rcmpver and, if not yet distributed, has its
	 * rows collected by rcmpco and moved by rcmpese.
	 */
	public void rcmpges() {
		mges.eval("");
		
		ie4Module.£ie4fu.eval("SLRE");
		ie4Module.£ie4me.eval("7L");
		c5treg.t5idor.eval(funModule.£fund1.£funk1);
		
		counter2.eval(1);
		while(qRPJ.qRunnable()) {
			// The first call uses SLRE to position on the key; the function is then set to RE so
			// later calls read the next record.
			ie4Module.£ie4();
			if(qRPJ.qIN.get(35).eq(ON))
				break;
			
			//
			// Chiamate successive in lettura
			//
			ie4Module.£ie4fu.eval("RE");
			
			if(c5treg.t5fl20.eq("C") && c5treg.t5fl01.gt("2")) {
				mges.eval("1");
				
				// Determina anno contabile/periodo esistente
				pe8Module.£pe8fu.eval("DER");
				pe8Module.£pe8me.eval("PER");
				pe8Module.£pe8ds.£pe8dt.eval(c5treg.t5dreg);
				pe8Module.£pe8ds.£pe8tp.eval("P");
				pe8Module.£pe8();
				
				//
				// Se lo stesso di corrente non fare nulla...
				//
				if(esco.ne(pe8Module.£pe8ds.£pe8eo) || peco.ne(pe8Module.£pe8ds.£pe8po)) {
					// rcmpver tests the period just computed from t5dreg, not esco/peco, and
					// leaves indicator 40 on if it is already distributed.
					rcmpver();
					if(!qRPJ.qIN.get(40).eq(ON)) {
						//
						// Riconcilia i conti
						//
						rcmpco();
						// Only runs rcmpese if rcmpco collected at least one row.
						if(cacheCount.gt(0)) {
							rcmpese();
						}
					}
				}
			}
			
			counter2.plus(1);
		}
	}
	
	/**
	 * Collects the rows of the header's own registration (r5prog = prog) into one cache and moves
	 * them all with a single rcmpese at the end.
	 */
	public void rcmpreg() {
		cacheCount.eval(0);
		c5rreg.clear();
		ie5Module.£ie5fu.eval("SLRE");
		ie5Module.£ie5me.eval("0L");
		c5rreg.r5prog.eval(prog);
		
		counter3.eval(1);
		while(qRPJ.qRunnable()) {
			ie5Module.£ie5();
			if(qRPJ.qIN.get(35).eq(ON))
				break;
			
			c5rreg.r5riga.eval(0);
			ie5Module.£ie5fu.eval("RE");
			
			// A row is used only when exactly one of r5dcof and r5dcom is nonzero, e.g. r5dcof 0
			// and r5dcom set means the row is dated by r5dcom.
			if(
					c5rreg.r5dcof.ne(0) && c5rreg.r5dcom.ne(0)
					||
					c5rreg.r5dcof.eq(0) && c5rreg.r5dcom.eq(0)) {
				;;
			}
			else {
				if(c5rreg.r5dcof.ne(0))
					pe8Module.£pe8ds.£pe8dt.eval(c5rreg.r5dcof);
				else
					pe8Module.£pe8ds.£pe8dt.eval(c5rreg.r5dcom);
				
				pe8Module.£pe8fu.eval("DER");
				pe8Module.£pe8me.eval("PER");
				pe8Module.£pe8ds.£pe8tp.eval("P");
				pe8Module.£pe8();
				
				//
				// Se lo stesso di corrente non fare nulla...
				//
				if(esco.eq(pe8Module.£pe8ds.£pe8eo) && peco.eq(pe8Module.£pe8ds.£pe8po)) {
					;;
				}
				else {
					rcmpver();
					if(qRPJ.qIN.get(40).eq(ON)) {
						;;
					}
					else {
						//
						// Aggiunge il conto interessato
						//
						raddco();
					}
				}
			}
			
			counter3.plus(1);
		}

		// Runs only if at least one row was added to the cache.
		if(cacheCount.gt(0)) {
			rcmpese();
		}
		
	}
	
	/**
	 * Controlla se la competenza del periodo risulta già distribuita (indicatore 40)
	 */
	public void rcmpver() {
		// Reset first, so indicator 40 is on afterwards only if a match was found in this call.
		qRPJ.qIN.get(40).eval(OFF);

		// Scans every V5STAT record with the header's ktpro/knpro; a match needs d6tipc "AF" for
		// ktiva "V" or "PF" otherwise, the same company, and the year and period last returned by
		// pe8.
		v5stat0.setll(new QBufferedData[] {ktpro,knpro});
		counter4.eval(1);
		while(qRPJ.qRunnable()) {
			v5stat0.reade(new QBufferedData[] {ktpro,knpro},qRPJ.qIN.get(50),false);
			if(qRPJ.qIN.get(50).eq(ON))
				break;
			
			if(
					ktiva.eq("V") && v0stat.d6tipc.ne("AF") || ktiva.ne("V") && v0stat.d6tipc.ne("PF") || kazie.ne(v0stat.d6azie)
					||
					v0stat.d6esco.ne(pe8Module.£pe8ds.£pe8eo) || v0stat.d6peco.ne(pe8Module.£pe8ds.£pe8po)
					) {
				;;
			}
			else {
				//
				// Competenza già distribuita nel periodo: registra nel log
				//
				elog.eval("01");
				rcmplog();

				qRPJ.qIN.get(40).eval(ON);
				
				break;
			}
			
			counter4.plus(1);
		}
	}
	
	/**
	 * Accumula per conto gli importi delle righe della registrazione
	 */
	public void rcmpco() {
		// The cache is cleared for each linked record, so amounts of different linked records are
		// never mixed.
		cacheCount.eval(0);
		
		c5rreg.clear();
		ie5Module.£ie5fu.eval("SG");
		ie5Module.£ie5me.eval("0L");
		c5rreg.r5prog.eval(c5treg.t5prog);
		ie5Module.£ie5();
		
		// SG positions on the record's t5prog and RP reads, then each further ie5 call reads on
		// until indicator 35 is on or r5prog changes.
		ie5Module.£ie5fu.eval("RP");
		ie5Module.£ie5();
		if(qRPJ.qIN.get(35).eq(ON))
			return;
		
		counter5.eval(1);
		while(qRPJ.qRunnable()) {
			if(qRPJ.qIN.get(35).eq(ON) || c5rreg.r5prog.ne(c5treg.t5prog))
				break;
			
			raddco();
			counter5.plus(1);
			ie5Module.£ie5();
		}
	}

	/**
	 * For each cache entry with a nonzero amount, looks for open V5STAT records of the same
	 * account in the header period esco/peco and moves the amount out of them into the cached
	 * period, record by record, until the entry is used up.
	 */
	public void rcmpese() {
		cacheIndex.eval(1);
		while(qRPJ.qRunnable() && cacheIndex.le(cacheCount)) {
			if(cache.$cim.get(cacheIndex).eq(0)) {
				cacheIndex.plus(1);
				continue;
			}
			
			// Repositioned for each cache entry, so every entry scans all records of the key
			// again.
			v5stat0.setll(new QBufferedData[] {ktpro,knpro});
			counter6.eval(1);
			while(qRPJ.qRunnable()) {
				v5stat0.reade(new QBufferedData[] {ktpro,knpro},qRPJ.qIN.get(50));
				if(qRPJ.qIN.get(50).eq(ON))
					break;
				
				// Skips rows already created here (d6fl03 "1"), rows of the wrong type, company,
				// account or period, and rows with no open remainder (d6imne not above d6dico).
				if(
						v0stat.d6fl03.eq("1")
						||
						ktiva.eq("V") && v0stat.d6tipc.ne("AF") || ktiva.ne("V") && v0stat.d6tipc.ne("PF") || 
						kazie.ne(v0stat.d6azie)
						||
						v0stat.d6cont.ne((QString) cache.$cco.get(cacheIndex)) ||
						v0stat.d6esco.ne(esco) ||
						v0stat.d6peco.ne(peco)
						||
						v0stat.d6imne.le(v0stat.d6dico)
				) {
					;;
				}
				else {
					v5stat.eval(v0stat);
					
					// Gives the cached amount the same sign as the record's d6imne before
					// comparing.
					if(v0stat.d6imne.gt(0) && cache.$cim.get(cacheIndex).lt(0))
						cache.$cim.get(cacheIndex).eval(cache.$cim.get(cacheIndex).d()*-1);
					if(v0stat.d6imne.lt(0) && cache.$cim.get(cacheIndex).gt(0))
						cache.$cim.get(cacheIndex).eval(cache.$cim.get(cacheIndex).d()*-1);
					// Moves the smaller of the remainder and the cached amount: with d6imne 100,
					// d6dico 30 and cache 50, imne is 50 and the cache becomes 0; with cache 90,
					// imne is 70 and 20 is left for the next record.
					if(qRPJ.qBox(v0stat.d6imne.d()-v0stat.d6dico.d()).gt(cache.$cim.get(cacheIndex).d())) {
						imne.eval((QNumeric) cache.$cim.get(cacheIndex));
						cache.$cim.get(cacheIndex).eval(0);
					}
					else {
						imne.eval(v0stat.d6imne.qMinus(v0stat.d6dico));
						cache.$cim.get(cacheIndex).minus(imne);
					}
					// Only when t$pgma is blank are d6dico updated and the new rows written; the
					// log lines still print either way.
					if(programData.t$pgma.eq("")) {
						v0stat.d6dico.plus(imne);
						v5stat0.update();
					}
					// The copied record becomes the negative row in the header period, with its
					// other amounts and quantities zeroed and stamped with the current user, date
					// and time from g54.
					v5stat.d6dico.eval(0);
					v5stat.d6imlo.eval(imne.d()*-1);
					v5stat.d6imsc.eval(0);
					v5stat.d6imsp.eval(0);
					v5stat.d6impr.eval(0);
					v5stat.d6imne.eval(imne.d()*-1);
					v5stat.d6cost.eval(0);
					v5stat.d6qtbg.eval(0);
					v5stat.d6imbg.eval(0);
					v5stat.d6cobg.eval(0);
					v5stat.d6unms.eval("");
					v5stat.d6qt01.eval(0);
					v5stat.d6unma.eval("");
					v5stat.d6qt02.eval(0);
					
					g54Module.£g54();
					v5stat.d6utin.eval(muModule.£pdsnu);
					v5stat.d6dtin.eval(g54Module.£g54dt);
					v5stat.d6orin.eval(g54Module.£g54hr);
					v5stat.d6utag.eval(muModule.£pdsnu);
					v5stat.d6dtag.eval(g54Module.£g54dt);
					v5stat.d6orag.eval(g54Module.£g54hr);
					
					v5stat.d6desc.eval((QString) txt.get(7));
					
					// Flag "1" marks rows written here so later scans in the first test skip them.
					v5stat.d6fl03.eval("1");
					if(programData.t$pgma.eq(""))
						v5statr.write();
					
					elog.eval("02");
					rcmplog();
					
					v5stat.d6imlo.eval(imne);
					v5stat.d6imne.eval(imne);
					// $ccm holds the 4-character year followed by the period, so this second row
					// takes the positive amount into the cached period.
					v5stat.d6esco.eval(cache.$ccm.get(cacheIndex).qSubst(1,4));
					v5stat.d6peco.eval(cache.$ccm.get(cacheIndex).qSubst(5));
					if(programData.t$pgma.eq(""))
						v5statr.write();
					
					elog.eval("03");
					rcmplog();
					
					// Stops scanning once this cache entry is used up.
					if(cache.$cim.get(cacheIndex).le(0))
						break;
				}
				
				counter6.plus(1);
			}
			
			cacheIndex.plus(1);
		}
	}
	
	/**
	 * Accumula l'importo della riga per conto ed esercizio/periodo
	 */
	public void raddco() {
		// The key is account plus year plus period, matching the $cco and $ccm text that $cky
		// overlays; the lookup covers only the first cacheCount entries, and 0 means a new entry
		// is appended.
		cacheIndex.eval(cache.$cky.qLookup(c5rreg.r5cont.s() + pe8Module.£pe8ds.£pe8eo.s() + pe8Module.£pe8ds.£pe8po.s(), 1, cacheCount));
		if(cacheIndex.eq(0)) {
			cacheCount.eval(cacheCount.i()+1);
			cache.$cco.get(cacheCount).eval(c5rreg.r5cont);
			cache.$ccm.get(cacheCount).eval(pe8Module.£pe8ds.£pe8eo.s()+pe8Module.£pe8ds.£pe8po.s());
			cache.$cim.get(cacheCount).eval(0);
			cacheIndex.eval(cacheCount);
		}
		// "A" rows add and all others subtract, so an A row of 100 and another row of 40 on the
		// same account and period leave 60.
		if(c5rreg.r5daav.eq("A"))
			cache.$cim.get(cacheIndex).plus(c5rreg.r5impo);
		else
			cache.$cim.get(cacheIndex).minus(c5rreg.r5impo);
	}

	/**
	 * Prints only when option t$pgmb is "1"; opening the printer sets the overflow flag so the
	 * ETCMP heading comes before the first line, and again after each overflow.
	 */
	public void rcmplog() {
		if(programData.t$pgmb.ne("1"))
			return;

		if(qRPJ.qOpen(prt198).b() == false) {
			prt198.open();
			qRPJ.qINOF.eval(ON);
		}
		if(qRPJ.qINOF.eq(ON)) {
			qRPJ.qINOF.eval(OFF);
			qRPJ.qExcept("ETCMP");
		}

		if(elog.eq("01")) {
			riga.eval(
					txt.get(2).qTrim().s()+" "+
					v0stat.d6esco.s()+"/"+v0stat.d6peco.s()+" "+
					txt.get(3).qTrim().s()+" "+
					v0stat.d6prog.s()+"/"+v0stat.d6tpro.s()+v0stat.d6npro.s()
			);
			qRPJ.qExcept("ERCMP");
		}
		else if(elog.eq("02")) {
			riga.eval(
					txt.get(5).qTrim().s()+" "+
					v5stat.d6esco.s()+"/"+v5stat.d6peco.s()+" "+
					txt.get(3).qTrim().s()+" "+
					v5stat.d6prog.s()+"/"+v5stat.d6tpro.s()+v5stat.d6npro.s()+" "+
					txt.get(4).qTrim().s()+" "+
					v5stat.d6cont.s()+qRPJ.qEditc(v5stat.d6imne, "J").s()
			);
			qRPJ.qExcept("ERCMP");
		}
		else if(elog.eq("03")) {
			riga.eval(
					txt.get(6).qTrim().s()+" "+
					v5stat.d6esco.s()+"/"+v5stat.d6peco.s()+" "+
					txt.get(3).qTrim().s()+" "+
					v5stat.d6prog.s()+"/"+v5stat.d6tpro.s()+v5stat.d6npro.s()+" "+
					txt.get(4).qTrim().s()+" "+
					v5stat.d6cont.s()+qRPJ.qEditc(v5stat.d6imne, "J").s()
					);
			qRPJ.qExcept("ERCMP");
		}
	}
	
	/**
	 * Loads program options from rites; when indicator 35 is on, programData stays blank, so
	 * t$pgma blank allows writes and t$pgmb blank turns the log off.
	 */
	public void imp0() {
		ritesModule.£ritst.eval("PGM");
		ritesModule.£ritel.eval(muModule.£mu_£pds_1.£pdsnp); 
		ritesModule.£rites();
		
		programData.clear();
		if(qRPJ.qIN.get(35).eq(OFF))
			programData.eval(ritesModule.£ritli);
	}
	
	public void fin0() {
		funModule.£funms.eval("ESEG");
	}
	
	/**
	 * Translates the texts only when ££b£2i is not blank.
	 */
	public void £inizi() {
		// Traduzione dei testi
		if(bModule.b£2$ds.££b£2i.ne(BLANK))
			£iniztr();
		
		notes01.eval(notes.get(1).qTrim().s()+" ");
	}

	/**
	 * Runs the TRA function twice, for txt and then notes, passing each array with its element
	 * count and copying the returned array back.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
				
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aModule.£a£bio.eval(notes);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(notes));
		aModule.£a£b();
		notes.eval(aModule.£a£bio);
	}

	/**
	 * Program option flags read in imp0; this program tests only t$pgma (position 1) and t$pgmb
	 * (position 2).
	 */
	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$pgma;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter t$pgmb;
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter t_pgmc;
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter t_pgmd;
		@DataDef(length=30)
		@Overlay(position=5)
		public QCharacter t_pgme;
		@DataDef(length=1)
		@Overlay(position=35)
		public QCharacter t_pgmf;
		
	}

	/**
	 * Up to 500 entries of 50 bytes each: $cky covers the 15-character account $cco and the
	 * 14-character year and period $ccm, and $cim starts at position 30 and holds the amount still
	 * to move.
	 */
	public static class CacheTable extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;
		
		@DataDef(dimension=500,length=50)
		public QArray<QCharacter> $cds;

		@DataDef(dimension=500,length=29)
		@Overlay(name="$cds",position=1)		
		public QArray<QCharacter> $cky;
		@DataDef(dimension=500,length=15)
		@Overlay(name="$cds",position=1)		
		public QArray<QCharacter> $cco;
		@DataDef(dimension=500,length=14)
		@Overlay(name="$cds",position=16)		
		public QArray<QCharacter> $ccm;
		@DataDef(dimension=500,precision=21,scale=6)
		@Overlay(name="$cds",position=30)		
		public QArray<QDecimal> $cim;
		
	}
	
}
