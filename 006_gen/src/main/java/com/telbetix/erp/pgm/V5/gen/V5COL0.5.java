package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3SAG;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5I;
import com.telbetix.erp.module.V5.gen.ua3V5L;

import javax.inject.Inject;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5COL0")
public class V5COL0 extends RPJProgram { 

	public enum TAG {
		G9ORIG, G9MAIN, G9ESEC, G9SCAI, TESDFT, S1MAIN
	}

	@Inject private RPJProgramSupport qRPJ;
	@Inject protected ua3MUB £Mub;
	@Inject private ua3V5I £V5i;
	@Inject private ua3FUN £Fun;
	@Inject private ua3V5L £V5l;
	@Inject private ua3SAG £Sag;

	@FileDef(info = "dstn00") protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	@FileDef(info = "dsrn00") protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QRRDataSet<V5RDOC0F> v5rdocf;
	protected transient QKSDataSet<V5RDOC7L> v5rdoc7;
	private DSRN00 dsrn00;
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	@DataDef(length = 1675) private QCharacter satdoc;
	@DataDef(length = 1366) private QCharacter sardoc;
	@DataDef(length = 10) private QCharacter £mu_v5col0_goto;
	@DataDef(length = 3) private QCharacter ççtdoc;
	@DataDef(length = 10) private QCharacter ççndoc;
	@DataDef(precision = 4, packed = true) private QDecimal ççnrig;
	@DataDef(precision = 2, packed = true) private QDecimal n;
	@DataDef(precision = 9, packed = true) private QDecimal rkrig;
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal rxqt;
	@DataDef(precision = 11, scale = 3, packed = true) private QDecimal rxqv;
	@DataDef(precision = 1, packed = true) private QDecimal j;
	@DataDef(precision = 11, packed = true) private QDecimal £mu_v5col0_5;
	@DataDef(precision = 11, packed = true) private QDecimal £mu_v5col0_6;
	@DataDef(length = 1) private QCharacter no_tes;
	@DataDef(length = 2) private QCharacter ssstte;
	@DataDef(length = 1) private QCharacter xxriapr;

	@Inject public transient P_ua3P004 p_£p004;

	/**
	 * Copies the outcome of the current row onto its originating row and header. It runs only when
	 * rçfl08 is blank and an original type or number is set.
	 */
	public void origin() { 
		// * Verifica richiesta da parte del CFG
		if(v5rdoc.rçfl08.ne(" ")) { 
			qRPJ.qJump(TAG.G9ORIG); 
		}

		// * Recuperiamo il tipo e il numero documento originario
		// * Se il tipo o il numero documento originario vengono trovati,
		// * viene salvato il record attualmente aperto.
		if(v5rdoc.rçtdor.eq(RPJProgramSupport.Specials.BLANK) && v5rdoc.rçndor.eq(RPJProgramSupport.Specials.BLANK)) { 
			qRPJ.qJump(TAG.G9ORIG); 
		}
		ççtdoc.movel(v5rdoc.rçtdoc);
		ççndoc.movel(v5rdoc.rçndoc);
		ççnrig.eval(v5rdoc.rçnrig);
		// The current key and the whole record are saved so the current row can be re-read or
		// restored at the end.
		sardoc.movel(v5rdoc);

		// * Inizializziamo il buffer di output per la funzione di controllo stato documento
		// *      I campi in input vengono inizializzati con il valore che hanno gli stessi campi
		// *      nel record in memoria (e su data-base).
		£V5i.£v5ito.movel(v5rdoc.rçfl03);
		£V5i.£v5i6o.movel(v5rdoc.rçfl06);
		£V5i.£v5i7o.movel(v5rdoc.rçfl07);
		£V5i.£v5ilo.movel(v5rdoc.rçlive);
		£V5i.£v5iso.movel(v5rdoc.rçstat);
		£V5i.£v5ifo.movel(v5rdoc.rçfl02);
		£V5i.£5io.eval(0);
		// rçfl06 picks the quantity slot: rxqt goes to slot j and rxqv to slot j+5. For example,
		// rçfl06 = "2" puts rxqt in slot 2 and rxqv in slot 7. Slots 1-5 map to rçqt01-05 and
		// slots 6-10 to rçq01v-05v.
		j.move(v5rdoc.rçfl06);
		£V5i.£5io.get(j).eval(rxqt);
		j.plus(5);
		£V5i.£5io.get(j).eval(rxqv);
		£V5i.£v5iro.eval(dsrn00.$nrr01);
		// The original row's key replaces the current key in the shared buffer.
		v5rdoc.rçtdoc.movel(v5rdoc.rçtdor);
		v5rdoc.rçndoc.movel(v5rdoc.rçndor);
		v5rdoc.rçnrig.eval(v5rdoc.rçnrir);
		// With 41 on, the read takes no lock and nothing is updated later.
		if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) { 
			v5rdocr.chain(
				new QBufferedData[] {
					v5rdoc.rçtdoc,
					v5rdoc.rçndoc,
					v5rdoc.rçnrig
				}
				, qRPJ.qIN.get(50)
				, false
				);
		}
		if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) { 
			if(!this.£Mub.£inzds.£inzjt.eq("B")) {
				£mu_v5col0_5.eval( 1 );
				// Retry loop while the original row is locked (01218). p_£p004 decides when to
				// stop; it then sets the G9MAIN target and leaves. £mu_v5col0_5 counts the
				// attempts.
				while(qRPJ.qRunnable()) {
					try {
						v5rdocr.chain(
								new QBufferedData[] {
									v5rdoc.rçtdoc,
									v5rdoc.rçndoc,
									v5rdoc.rçnrig
								}
								, qRPJ.qIN.get(50)
								);
						break;
					} catch(OperatingSystemMessageException ex) {
						switch(ex.getMessageName()) {
							case "01218" : 
								// * 1218 = Record bloccato.
								if (p_£p004("01218").eq(RPJProgramSupport.Specials.ON)) { £mu_v5col0_goto.eval("G9MAIN"); return; }
								£mu_v5col0_5.plus( 1 );
								continue;
							default:
								throw ex;
						}
					}
				}
			} else {
				v5rdocr.chain(
						new QBufferedData[] {
							v5rdoc.rçtdoc,
							v5rdoc.rçndoc,
							v5rdoc.rçnrig
						}
						, qRPJ.qIN.get(50)
						);
			}
		}
		if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) { 
			// The header buffer is saved here and restored after the header is unlocked.
			satdoc.movel(v5tdoc);
			if(!this.£Mub.£inzds.£inzjt.eq("B")) {
				£mu_v5col0_6.eval( 1 );
				// The same lock retry applies to the header, counted in £mu_v5col0_6.
				while(qRPJ.qRunnable()) {
					try {
						v5tdocr.chain(
								new QBufferedData[] {
									v5rdoc.rçtdoc,
									v5rdoc.rçndoc
								}
								, qRPJ.qIN.get(50)
								);
						break;
					} catch(OperatingSystemMessageException ex) {
						switch(ex.getMessageName()) {
							case "01218" : 
								// * 1218 = Record bloccato.
								if (p_£p004("01218").eq(RPJProgramSupport.Specials.ON)) { £mu_v5col0_goto.eval("G9MAIN"); return; }
								£mu_v5col0_6.plus( 1 );
								continue;
							default:
								throw ex;
						}
					}
				}
			} else {
				v5tdocr.chain(
						new QBufferedData[] {
							v5rdoc.rçtdoc,
							v5rdoc.rçndoc
						}
						, qRPJ.qIN.get(50)
						);
			}
			// no_tes keeps the header-not-found indicator; "0" means the header was read.
			no_tes.movel(qRPJ.qIN.get(50));
			£V5l.£v5lfu.movel("B");
			£Fun.£fund1.£funt1.movel("DO", true);
			£Fun.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
			£Fun.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
			£V5l.£v5lds.£v5lir.movel(v5rdoc.rçtrig, true);
			£V5l.£v5lds.£v5ll1.movel("1");
			£V5l.£v5lds.£v5ll2.movel("3");
			£V5l.£v5l();
			£V5i.£v5ime.eval(£V5l.£v5lds.£v5lt2.qSubst(23, 2));
			ssstte.movel(£V5l.£v5lds.£v5lt1.qSubst(33, 2));
			£V5i.£v5itd.movel(v5rdoc.rçfl03);
			£V5i.£v5i6d.movel(v5rdoc.rçfl06);
			£V5i.£v5i7d.movel(v5rdoc.rçfl07);
			£V5i.£v5ihd.movel(v5rdoc.rçusta);
			£V5i.£v5ild.movel(v5rdoc.rçlive);
			£V5i.£v5isd.movel(v5rdoc.rçstat);
			£V5i.£v5ifd.movel(v5rdoc.rçfl02);
			£V5i.£v5iud.movel(v5rdoc.rçunms);
			£V5i.£v5iad.movel(v5rdoc.rçunmv);
			£V5i.£v5ikd.eval(v5rdoc.rçfatc);
			£V5i.£5id.get(1).eval(v5rdoc.rçqt01);
			£V5i.£5id.get(2).eval(v5rdoc.rçqt02);
			£V5i.£5id.get(3).eval(v5rdoc.rçqt03);
			£V5i.£5id.get(4).eval(v5rdoc.rçqt04);
			£V5i.£5id.get(5).eval(v5rdoc.rçqt05);
			£V5i.£5id.get(6).eval(v5rdoc.rçq01v);
			£V5i.£5id.get(7).eval(v5rdoc.rçq02v);
			£V5i.£5id.get(8).eval(v5rdoc.rçq03v);
			£V5i.£5id.get(9).eval(v5rdoc.rçq04v);
			£V5i.£5id.get(n).eval(v5rdoc.rçq05v);
			£V5i.£v5ird.eval(dsrn00.$nrr01);
			£V5i.£v5i();
			v5rdoc.rçqt01.eval(£V5i.£5id.get(1));
			v5rdoc.rçqt02.eval(£V5i.£5id.get(2));
			v5rdoc.rçqt03.eval(£V5i.£5id.get(3));
			v5rdoc.rçqt04.eval(£V5i.£5id.get(4));
			v5rdoc.rçqt05.eval(£V5i.£5id.get(5));
			v5rdoc.rçq01v.eval(£V5i.£5id.get(6));
			v5rdoc.rçq02v.eval(£V5i.£5id.get(7));
			v5rdoc.rçq03v.eval(£V5i.£5id.get(8));
			v5rdoc.rçq04v.eval(£V5i.£5id.get(9));
			v5rdoc.rçq05v.eval(£V5i.£5id.get(10));
			// These tests compare the old rçlive with the new one, so they must run before rçlive
			// is overwritten. Entering state 8 or above saves the current status in rçusta.
			if(£V5i.£v5ild.ge("8") && v5rdoc.rçlive.lt("8")) { 
				v5rdoc.rçusta.movel(v5rdoc.rçstat);
			}
			xxriapr.clear();
			// Going from state 8 back to 2 marks the row as reopened in xxriapr and drops the
			// saved status.
			if(£V5i.£v5ild.eq("2") && v5rdoc.rçlive.eq("8")) { 
				xxriapr.eval("X");
				v5rdoc.rçusta.clear();
			}
			v5rdoc.rçlive.movel(£V5i.£v5ild);
			v5rdoc.rçstat.movel(£V5i.£v5isd);
			if(qRPJ.qIN.get(42).eq(RPJProgramSupport.Specials.ON)) { 
				if(qRPJ.qINOF.eq(RPJProgramSupport.Specials.ON)) { 
					qRPJ.qExcept("TESTA");
					qRPJ.qINOF.eval(RPJProgramSupport.Specials.OFF);
				}
				qRPJ.qExcept("RIGA02");
			}
			if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) { 
				v5rdocr.update();
			}
			// A reopened row takes its header out of state 8. This only happens when the header
			// was found (no_tes "0") and the row was updated under lock.
			if(xxriapr.ne(RPJProgramSupport.Specials.BLANKS) && qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && no_tes.eq("0") && v5tdoc.tçlive.eq("8")) { 
				if(v5tdoc.tçusta.ne(RPJProgramSupport.Specials.BLANKS)) { 
					£Sag.£sagaz.movel("05");
					£Sag.£sagtp.movel(ssstte);
					£Sag.£sags1.movel(v5tdoc.tçusta);
					£Sag.£sags2.movel(v5tdoc.tçusta);
					£Sag.£sag();
					// When indicator 35 is on, the saved status is rejected and the default branch
					// sets the header to state 2.
					if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) { 
						qRPJ.qJump(TAG.TESDFT);
					}
					v5tdoc.tçlive.movel(£Sag.£sagli);
					v5tdoc.tçstat.movel(v5tdoc.tçusta);
					v5tdoc.tçusta.movel(RPJProgramSupport.Specials.BLANKS);
				} else { 
					qRPJ.qLabel(TAG.TESDFT);
					£Sag.£sagaz.movel("06");
					£Sag.£sagtp.movel(ssstte);
					£Sag.£sags1.clear();
					£Sag.£sags2.movel("2", true);
					£Sag.£sag();
					v5tdoc.tçlive.movel("2");
					v5tdoc.tçstat.movel(£Sag.£sagou);
					v5tdoc.tçusta.movel(RPJProgramSupport.Specials.BLANKS);
				}
				v5tdocr.update();
			} else { 
				if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) { 
					v5rdoc7.setll(
						new QBufferedData[] {
							v5rdoc.rçtdoc,
							v5rdoc.rçndoc
						}
					);
				}
				if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF)) { 
					v5rdoc7.reade(
						new QBufferedData[] {
							v5rdoc.rçtdoc,
							v5rdoc.rçndoc
						}
						, qRPJ.qIN.get(51)
						);
				}
				// Otherwise, when a row of the document is found (51 off) with rçlive above "2",
				// the header moves to state 8. Its previous status is kept in tçusta so it can be
				// restored later.
				if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.OFF) && qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.OFF) && v5rdoc.rçlive.gt("2") && no_tes.eq("0")) { 
					v5tdoc.tçusta.movel(v5tdoc.tçstat);
					£Sag.£sagaz.movel("06");
					£Sag.£sagtp.movel(ssstte);
					£Sag.£sags2.movel("8", true);
					£Sag.£sag();
					v5tdoc.tçstat.movel(£Sag.£sagou);
					v5tdoc.tçlive.movel("8");
					v5tdocr.update();
				}
			}
			// The header is released on every path, whether or not it was updated.
			v5tdocr.unlock();
			v5tdoc.movel(satdoc);
		}
		if(qRPJ.qIN.get(41).eq(RPJProgramSupport.Specials.ON)) { 
			// With 41 on, the row was only read, so the saved image is put back.
			v5rdoc.movel(sardoc);
		} else { 
			v5rdoc.rçfl08.movel("1");
			qRPJ.qExcept("AGRF08");
			// The row is re-read by relative record number rkrig.
			v5rdocf.chain(
				rkrig
				, qRPJ.qIN.get(50)
				);
		}
		// Restores the current key and re-reads the row without a lock, so the caller sees the
		// current row again.
		v5rdoc.rçtdoc.movel(ççtdoc);
		v5rdoc.rçndoc.movel(ççndoc);
		v5rdoc.rçnrig.eval(ççnrig);
		v5rdocr.chain(
			new QBufferedData[] {
				v5rdoc.rçtdoc,
				v5rdoc.rçndoc,
				v5rdoc.rçnrig
			}
			, qRPJ.qIN.get(50)
			, false
			);
		qRPJ.qLabel(TAG.G9ORIG);
	} 

}
