package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.BR.gen.ua3BRO;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.XX.gen.ua3IFCON;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3G08 £G08;
	
	@Inject
	private ua3V5A £V5a;
	
	@Inject
	private ua3V5 £V5;
	
	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3BRO £Bro;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3NST £Nst;

	@Inject
	private ua3V5Y £V5y;
	
	@DataDef(dimension=400, length=60)
	private QArray<QCharacter> df;
	@DataDef(dimension=400, length=15)
	private QArray<QCharacter> qa;
	@DataDef(dimension=400, precision=30, scale=9, packed=true)
	private QArray<QDecimal> qn;
	@DataDef(dimension=400, length=35)
	private QArray<QCharacter> wa;
	@DataDef(dimension=400, precision=30, scale=9, packed=true)
	private QArray<QDecimal> wn;
	@DataDef(dimension=400, length=35)
	private QArray<QCharacter> wd;
	@DataDef(length=10)
	private QCharacter $$$pgmsav;

	@DataDef(length=100)
	private V5D$DS v5d$ds;
	
	private V5TDOC0F v5tdoc;
	@DataDef(length=1675)
	private QCharacter $5tdoc;
	
	private $DF $df;
	
	@DataDef(length=10)
	private QCharacter £mu_v5do01d_goto;
	
	@DataDef(length=3)
	private QCharacter u$tdoc;
	@DataDef(length=10)
	private QCharacter u$ndoc;
	@DataDef(length=10)
	private QCharacter $$$pgm;
	@DataDef(length=10)
	private QCharacter $$ndoc;
	@DataDef(length=10)
	private QCharacter cpndoc;
	@DataDef(precision=3, packed=true)
	private QDecimal f;
	@DataDef(precision=3, packed=true)
	private QDecimal i;
	@DataDef(precision=3, packed=true)
	private QDecimal $i;
	@DataDef(precision=15, scale=3, packed=true)
	private QDecimal nnn153;
	
	/**
	 * Dispatches on f. Values outside 1 to 20 do nothing.
	 */
	public void esefun() {
		// *===================================================================
		// * Esegue funzioni o inserimenti riferimenti
		// *===================================================================
		
		if (this.f.eq(1)) {
			this.gesdat();
			
		} else if (this.f.eq(2)) {
			
			// The jump code is cleared before rig3 so that a non-blank value afterwards can only
			// come from rig3, and esefun then returns at once.
			this.£mu_v5do01d_goto.clear();
			this.rig3();
			if (this.£mu_v5do01d_goto.ne(RPJProgramSupport.Specials.BLANK)) {
				return;
			}
			
		} else if (this.f.eq(3)) {
			// The note class (GC here, IC for f = 4, GL for f = 16) must be set before not3.
			this.£Nst.£nstpa.movel("GC");
	 		this.not3();
			
		} else if (this.f.eq(4)) {
			
			this.£Nst.£nstpa.movel("IC");
	 		this.not3();
			
		} else if (this.f.eq(5)) {
			
			this.par3();
			
		} else if (this.f.eq(6)) {
			
			this.datrig();
			
		} else if (this.f.eq(7) || this.f.eq(8)) {
			
			this.riecon();
			
		} else if (this.f.eq(9)) {
			
			this.concon();
			
		} else if (this.f.eq(10)) {
			
			// Each call with f = 10 switches $$$pgm between the saved name and "V5DO01D$C". When
			// it equals $$$pgmsav it becomes "V5DO01D$C", and the next call restores the saved
			// name.
			if (this.$$$pgm.eq(this.$$$pgmsav)) {
				this.$$$pgm.eval("V5DO01D$C");
			} else {
				this.$$$pgm.eval(this.$$$pgmsav);
			}
			
		} else if (this.f.eq(11) || this.f.eq(12) || this.f.eq(13)) {
			
			// The print program comes from t$v5dp when given, otherwise "V5DO07C$" is used.
			if (this.v5d$ds.t$v5dp.ne(RPJProgramSupport.Specials.BLANKS)) {
				this.£Fun.£funpg.movel(this.v5d$ds.t$v5dp);
			} else {
				this.£Fun.£funpg.movel("V5DO07C$");
			}
			this.£Fun.£funfu.movel("STAMPA", true);
			// f = 11, 12 and 13 select print method "1", "2" and "3".
			if (this.f.eq(11)) {
				this.£Fun.£funme.movel("1", true);
			} else if (this.f.eq(12)) {
				this.£Fun.£funme.movel("2", true);
			} else if (this.f.eq(13)) {
				this.£Fun.£funme.movel("3", true);
			}
			// The print key is document type (wa entry 1) plus document number.
			this.£Fun.£fund1.£funk1.movel(this.wa.get(1), true);
			this.£Fun.£fund1.£funk2.movel(this.$$ndoc, true);
			this.£Fun.£fun02();
			// After a method "1" print, wa entry 83 is set to "1".
			if (this.f.eq(11)) {
				this.wa.get(83).movel("1");
			}
			
		} else if (this.f.eq(14)) {
			
			// *        * Documenti già acquisiti                                       *
			this.£Fun.£fund1.£funt1.movel("DO", true);
		    this.£Fun.£fund1.£funp1.movel(this.u$tdoc, true);
		    this.£Fun.£fund1.£funk1.movel(this.$$ndoc, true);
			this.£Fun.£funfu.eval("EI");
			// £fund1 and £v5pds travel through £funw1/£funw2 so that V5DO15X can change them. They
			// are copied back after the call, in the reverse direction.
			this.£Fun.£funw1.eval(this.£Fun.£fund1);
			this.£Fun.£funw2.eval(this.£V5.£v5pds);
			this.qRPJ.qCall("V5DO15X", new QData[] {
				  this.£Fun.£funpg
				, this.£Fun.£funfu
				, this.£Fun.£funme
				, this.£Fun.£funms
				, this.£Fun.£funfi
				, this.£Fun.£funcm
				, this.£Fun.£funw1
				, this.£Fun.£funw2
				});
			this.£V5.£v5pds.eval(this.£Fun.£funw2);
			this.£Fun.£fund1.eval(this.£Fun.£funw1);
			
		} else if (this.f.eq(15)) {
			// *        *      Note IVA                                                  *
			this.£Dec.£deccd.movel(this.wa.get(19), true);
			// Note type "CN", with the entity code from wa entry 19 and its code type from wa
			// entry 18 as parameter.
			this.£Dec.£dectp.movel("CN", true);
			this.£Dec.£decpa.movel(this.wa.get(18), true);
			this.£Dec.£decr4.movel("X", true);
			this.£Dec.£dec();
			
		} else if (this.f.eq(16)) {
			
			// *        *       Note legali                                              *
			this.£Nst.£nstpa.movel("GL");
			this.not3();
			
		} else if (this.f.eq(17) || this.f.eq(18)) {
			
			// *---------------------------------------------------------------------
			// * ---> ESEGUE FUNZIONE 17 - 18 - Cesped/Consin GC
			// *---------------------------------------------------------------------
			this.gesg28();
			
		} else if (this.f.eq(19)) {
			
			// *---------------------------------------------------------------------
			// * ---> ESEGUE FUNZIONE 19  - PROTOCOLLI
			// *---------------------------------------------------------------------
			this.gesg06();
			
		} else if (this.f.eq(20)) {
			
			// *---------------------------------------------------------------------
			// * ---> ESEGUE FUNZIONE 20  - ANNOTAZIONI EVENTUALE
			// * SCADENZA FT. VENDITA
			// *---------------------------------------------------------------------
			this.gesbro();
		}
	}
	
	public void memcon() {

		// The record is saved here and restored from this copy as the method's last step, so the
		// values moved in from wa only feed the £V5y call and the v5tdoc content seen by callers
		// is unchanged afterwards.
		this.$5tdoc.movel(this.v5tdoc);
		
		// *****************************************************************
		// * Sposta nel record i valori ALFABETICI
		// *****************************************************************
		// * Tipo causale presa in carico                                  *
		this.v5tdoc.tçtccl.movel(this.wa.get(102));
		// * Cliente/fornitore                                             *
		this.v5tdoc.tçcdcl.movel(this.wa.get(19));
		// * Tipo codice/intestazione                                      *
		this.v5tdoc.tçtcdc.movel(this.wa.get(18));
		// * Codice cliente/fornitore                                      *
		this.v5tdoc.tçcdcc.movel(this.wa.get(20));

		// * Tipo codice/intestaz. destinaz. merce                        *
		this.v5tdoc.tçtcdf.movel(this.wa.get(21));
		// * Codice destinaz. merce                                       *
		this.v5tdoc.tçcodf.movel(this.wa.get(22));
		
		// * Tipo codice/intestaz. d. sede                                *
		this.v5tdoc.tçtcds.movel(this.wa.get(23));
		// * Codice destinaz. sede                                        *
		this.v5tdoc.tçcods.movel(this.wa.get(24));

		// The fields copied into qa below are read from v5tdoc after this call, so they reflect
		// whatever RIPCEN/ALL left in the record for document type u$tdoc.
		this.£V5y.£v5yfu.movel("RIPCEN");
		this.£V5y.£v5yme.movel("ALL");
		this.£V5y.£v5ytd.movel(this.u$tdoc);
		this.£V5y.£v5y();

		// *****************************************************************
		// * Riporta dal record i valori ALFANUMERICI                      *
		// *****************************************************************
		// * Riferimento                                                   *
		this.qa.get(14).movel(this.v5tdoc.tçprio, true);
		// * Data ricezione                                                *
		this.qa.get(17).movel(this.v5tdoc.tçfdta, true);
		// * Portatore/vettore                                             *
		this.qa.get(26).movel(this.v5tdoc.tçcopa, true);
		// * % maggiorazione portatore/vettore                             *
		this.qa.get(27).movel(this.v5tdoc.tçdcop, true);
		// * Spese accessorie                                              *
		this.qa.get(28).movel(this.v5tdoc.tçsped, true);
		// * % maggiorazione s. accessorie                                *
		this.qa.get(29).movel(this.v5tdoc.tçdspe, true);
		// * Spese incasso                                                 *
		this.qa.get(30).movel(this.v5tdoc.tçcons, true);
		// * % maggiorazione s. incasso                                   *
		this.qa.get(31).movel(this.v5tdoc.tçdcon, true);
		// * Spese imballo                                                 *
		this.qa.get(32).movel(this.v5tdoc.tçimba, true);
		// * % maggiorazione s. imballo                                   *
		this.qa.get(33).movel(this.v5tdoc.tçdimb, true);
		// * Spese imballo                                                 *
		this.qa.get(34).movel(this.v5tdoc.tçspim, true);
		// * % maggiorazione s. imballo                                   *
		this.qa.get(35).movel(this.v5tdoc.tçdspm, true);
		// * Spese di trasporto                                            *
		this.qa.get(36).movel(this.v5tdoc.tçsptr, true);
		// * % maggiorazione s. trasporto                                 *
		this.qa.get(37).movel(this.v5tdoc.tçdspt, true);
		// * Spese bancarie                                               *
		this.qa.get(38).movel(this.v5tdoc.tçspbo, true);
		// * % maggiorazione s. bancarie                                  *
		this.qa.get(39).movel(this.v5tdoc.tçdspb, true);
		// * Moneta di conto                                              *
		this.qa.get(42).movel(this.v5tdoc.tçvalu, true);
		// * Codice lingua                                                *
		this.qa.get(45).movel(this.v5tdoc.tçling, true);
		// * Vettore 1                                                    *
		this.qa.get(50).movel(this.v5tdoc.tçvet1, true);
		// * Riferimento vettore 1                                        *
		this.qa.get(51).movel(this.v5tdoc.tçrve1, true);
		// * Casella ISO                                                  *
		this.qa.get(62).movel(this.v5tdoc.tçcasi, true);
		// * Zona ISO                                                     *
		this.qa.get(63).movel(this.v5tdoc.tçzona, true);
		// * Agente 1                                                     *
		this.qa.get(66).movel(this.v5tdoc.tçage1, true);
		// * Codice banca                                                 *
		this.qa.get(68).movel(this.v5tdoc.tçbanc, true);
		// * Codice banca di destinazione                                 *
		this.qa.get(69).movel(this.v5tdoc.tçdban, true);
		// * Codice conto                                                 *
		this.qa.get(70).movel(this.v5tdoc.tçcaco, true);
		this.qa.get(137).movel(this.v5tdoc.tçfl26, true);

		// *****************************************************************
		// * Riporta dal record i valori del file BENANAGRA                *
		// *****************************************************************
		// * Note di pagamento                                             *
		this.qa.get(180).movel(this.v5tdoc.tçbana, true);
		// * CC bancario                                                   *
		this.qa.get(181).movel(this.v5tdoc.tçccor, true);
		// * IBAN                                                          *
		this.qa.get(182).movel(this.v5tdoc.tçiban, true);
		// * Swift                                                         *
		this.qa.get(183).movel(this.v5tdoc.tçswif, true);
		
		// *****************************************************************
		this.£Ifcon.£$co02.movel(this.wa.get(18));
		// Code type goes in £$co02 and entity code in £$co01; £$cosc comes from wa entry 163
		// before £ifcon runs.
		this.£Ifcon.£$co01.movel(this.wa.get(19));
		this.£Ifcon.£$cosc.eval(this.wa.get(163));
		this.£Ifcon.£ifcon();
		this.qa.get(22).movel(this.£Ifcon.£$co29, true);
		this.qa.get(24).movel(this.£Ifcon.£$co28, true);
		this.qa.get(44).movel(this.£Ifcon.£$co23, true);
		this.qn.get(71).eval(this.£Ifcon.£$co34);
		this.qn.get(73).eval(this.£Ifcon.£$co35);
		// *****************************************************************
		
		this.v5tdoc.movel(this.$5tdoc);
		
	}
	
	/**
	 * With f = 7 only empty entries (zero numeric, blank alphanumeric) take the qa/qn value; with
	 * f = 8 every described entry is overwritten.
	 */
	public void riecon() {
		// *****************************************************************
		// * Reimposta valori all'interno dell'array                        *
		// *****************************************************************
		this.memcon();

		this.$i.eval(1);
		// Runs over entries 1 to £vsele and also stops as soon as qRunnable turns false.
		while (this.qRPJ.qRunnable() && this.$i.le(this.£Mub.£vsele)) {
			this.$df.movel(this.df.get(this.$i));
			// Entries whose description has a blank $dfana are never touched.
			if (this.$df.$dfana.eq(" ")) {
				this.$i.plus(1);
				continue;
			}
			if (this.$df.$dftip.eq("N")) {
				if (this.wn.get(this.$i).eq(0) || this.f.eq(8)) {
					this.wn.get(this.$i).eval(this.qn.get(this.$i));
				}
			} else {
				if (this.wa.get(this.$i).eq(RPJProgramSupport.Specials.BLANK) || this.f.eq(8)) {
					this.wa.get(this.$i).movel(this.qa.get(this.$i), true);
				}
			}
			this.$i.plus(1);
		}
	}
	
	/**
	 * Builds the comparison list for £g08: one row per entry whose $dfana is "*", with the current
	 * value (wa/wn) and the value read from the record (qa/qn).
	 */
	public void concon() {
		this.memcon();
		
		// * Inizializzazioni
		this.£G08.£g08fu.movel("01");
		this.£G08.£g08me.movel("C");
		this.£G08.£g08mo.movel("C");
		this.£G08.£g08am.movel(this.£Mub.£mu_£pds_1.£pdsnp);
		// * Descrizione
		this.£G08.£g08in.movel(this.txt.get(7), true);
		this.£G08.£g08te.cat(this.txt.get(8), this.txt.get(11), 5, true);
		this.£G08.£g08te.cat(this.txt.get(12), 17);
		// The row arrays are cleared first so rows from an earlier call cannot survive past the
		// new count.
		this.£G08.£08b.eval(0);
		this.£G08.£08a.movel(RPJProgramSupport.Specials.BLANKS);
		this.£G08.£08c.movel(RPJProgramSupport.Specials.BLANKS);

		// i counts stored rows, so the first stored row lands at index 1.
		this.i.eval(0);
		this.$i.eval(1);
		while (this.qRPJ.qRunnable() && this.$i.le(this.£Mub.£vsele)) {
			this.$df.movel(this.df.get(this.$i));
			if (this.$df.$dfana.ne("*")) {
				this.$i.plus(1);
				continue;
			}
			this.£G08.£08cds.clear();
			this.£G08.£08cds.£08cio.movel(this.$df.$dfdes, true);
			// * Dati numerici/ parametri
			if (this.$df.$dftip.eq("N")) {
				// Numeric values pass through nnn153, so both sides reach £08ac as 15 digits with
				// 3 decimals rather than the 30,9 array format.
				this.nnn153.eval(this.wn.get(this.$i));
				this.£G08.£08ac.£08ac1.movel(this.nnn153, true);
				this.nnn153.eval(this.qn.get(this.$i));
				this.£G08.£08ac.£08ac2.movel(this.nnn153, true);
				this.£G08.£08cds.£08cto.movel("NR", true);
				this.£G08.£08cds.£08cpa.movel(RPJProgramSupport.Specials.BLANKS);
			} else {
				// * Dati testo/parametri
				this.£G08.£08ac.£08ac1.movel(this.wa.get(this.$i), true);
				this.£G08.£08ac.£08ac2.movel(this.qa.get(this.$i), true);
				this.£G08.£08cds.£08cto.movel(this.$df.$dfogg, true);
				// Indicator 50 is on when the parameter contains "&". Without it the parameter is
				// copied as it stands. With it the parameter is built, by bldset for object type
				// "TA" and by bldpar otherwise.
				this.$df.$dfpar.qScan("&", this.qRPJ.qIN.get(50));
				if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
					this.£G08.£08cds.£08cpa.movel(this.$df.$dfpar, true);
				}
				if (this.qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					if (this.$df.$dfogg.eq("TA")) {
						this.bldset();
						this.£G08.£08cds.£08cpa.movel(this.£Rites.£ritst, true);
					} else {
						this.bldpar();
						this.£G08.£08cds.£08cpa.movel(this.£Dec.£decpa, true);
					}
				}
			}

			// * Memorizzo la descrizione con i parametri
			if (this.£G08.£08ac.ne(RPJProgramSupport.Specials.BLANK)) {
				// Rows whose value pair is blank are skipped and do not use up an index.
				this.i.plus(1);
				this.£G08.£08a.get(this.i).movel(this.£G08.£08ac, true);
				this.£G08.£08c.get(this.i).movel(this.£G08.£08cds, true);
			}

			this.$i.plus(1);
		}

		this.£G08.£g08lc.eval("A");
		this.£G08.£g08();
	}

	// *=========================================================================
	// * RIPORTA I DATI DELLO SCHIERAMENTO DISPONIBILE NELLA PDS STANDARD PDS_  *
	// *=========================================================================
	public void iv5pds() {
		// * Inizializzo l'area relativa agli importi
		this.£V5a.£5a.eval(0);
		// The amount area and the counter are zeroed first so no amount from a previous document
		// reaches £v5a.
		this.£V5.£v5pds.£v5pnr.eval(0);
		
		// Mapping of £5a positions 1 to 7 to wn entries 3, 15, 16, 9, 11, 25 and 13; gesdat reads
		// the results back with the same mapping, so both must change together.
		this.£V5a.£5a.get(1).eval(this.wn.get(3));
		this.£V5a.£5a.get(2).eval(this.wn.get(15));
		this.£V5a.£5a.get(3).eval(this.wn.get(16));
		this.£V5a.£5a.get(4).eval(this.wn.get(9));
		this.£V5a.£5a.get(5).eval(this.wn.get(11));
		this.£V5a.£5a.get(6).eval(this.wn.get(25));
		this.£V5a.£5a.get(7).eval(this.wn.get(13));
		this.£V5.£v5pds.£v5plt.movel(this.wa.get(6));
		this.£V5.£v5pds.£v5pst.movel(this.wa.get(7));
		this.£V5.£v5pds.£v5pr5.movel(this.wa.get(82));
		this.£V5.£v5pds.£v5ptd.movel(this.wa.get(1), true);
		this.£V5.£v5pds.£v5pmo.movel(this.wa.get(4));
		this.£V5.£v5pds.£v5pnd.movel(this.$$ndoc);
		this.£V5.£v5pds.£v5ptc.movel(this.wa.get(18));
		this.£V5.£v5pds.£v5pen.movel(this.wa.get(19));
	}
	
	// *%%GESBRO: ANNOTAZIONI EVENTUALE SCADENZA F. VENDITA           *****
	public void gesbro() {
		// With indicator 15 on, the annotations are only shown (VIS) and the record lock is left
		// alone. Otherwise the lock is released before the call and checked again afterwards.
		if (this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			this.£Bro.£brodsi.£broi_me.eval("VIS");
		} else {
			this.£Bro.£brodsi.£broi_me.eval("");
			this.f_ulk();
		}
		this.£Bro.£brodsi.£broi_fu.eval("CTR");
		this.£Bro.£brodsi.£broi_id.eval("");
		this.£Bro.£brodsi.£broi_az.eval(this.£B£.b£2$ds.££b£2a);
		this.£Bro.£brodsi.£broi_ts.eval("");
		this.£Bro.£brodsi.£broi_so.eval("");
		// Key type is "DO" followed by the trimmed document type, e.g. wa entry 1 "FT " gives
		// "DOFT".
		this.£Bro.£brodsi.£broi_kt.eval("DO".concat(this.wa.get(1).qTrim().s()));
		this.£Bro.£brodsi.£broi_kk.eval(this.$$ndoc.qTrim());
		this.£Bro.£bro();
		
		// After the lock check wa entry 62 is reloaded from tçcasi, which the call may have
		// changed.
		if (!this.qRPJ.qIN.get(15).b()) {
			this.f_chalck();
			this.wa.get(62).eval(this.v5tdoc.tçcasi);
		}
	}
	
	public void gesdat() {
		// The current amounts must be loaded into £5a before £v5a runs, since its results
		// overwrite the same wn entries.
		this.iv5pds();
		this.£Fun.£funfu.movel("TE", true);
		// Indicator 15 selects method "15" when on and "12" when off.
		if (this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.OFF)) {
			this.£Fun.£funme.movel("12", true);
		}
		if (this.qRPJ.qIN.get(15).eq(RPJProgramSupport.Specials.ON)) {
			this.£Fun.£funme.movel("15", true);
		}
		this.£V5a.£v5a();
		this.wn.get(3).eval(this.£V5a.£5a.get(1));
		this.wn.get(15).eval(this.£V5a.£5a.get(2));
		// Positions 2 and 3 also return a description, kept in wd beside the amounts.
		this.wd.get(15).movel(this.£V5a.£5b.get(2), true);
		this.wn.get(16).eval(this.£V5a.£5a.get(3));
		this.wd.get(16).movel(this.£V5a.£5b.get(3), true);
		this.wn.get(9).eval(this.£V5a.£5a.get(4));
		this.wn.get(11).eval(this.£V5a.£5a.get(5));
		this.wn.get(25).eval(this.£V5a.£5a.get(6));
		this.wn.get(13).eval(this.£V5a.£5a.get(7));
	}

	public void cpyall() {
		// Passes document type, cpndoc and u$ndoc to V5DO01T in that order.
		this.qRPJ.qCall("V5DO01T", new QData[] { this.u$tdoc, this.cpndoc, this.u$ndoc });
	}
}
