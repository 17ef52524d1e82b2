package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CRI;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IF4;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFAZB£_04")
public class WFAZBua3_04 extends RPJProgram {
	private static final long serialVersionUID = 1L;
	
	@Inject
	private RPJProgramSupport qRPJ; // rpj support 
	
	@Inject
	private RPJDisplaySupport qDSP; // display support 
	
	@Inject protected ua3MUB £Mub; 
	
	@Inject private ua3Bua3 £B£; 
	@Inject private ua3JAX £Jax; 
	@Inject private ua3K04 £K04; 
	@Inject private ua3G61 £G61; 
	@Inject private ua3UI £Ui; 
	
	@Inject private ua3JA £Ja; 
	@Inject private ua3UIB £Uib; 
	@Inject private ua3UIC £Uic; 
	@Inject private ua3G96 £G96; 
	@Inject private ua3J15 £J15; 
	
	@Inject private ua3DMS £Dms; 
	@Inject private ua3DEC £Dec; 
	@Inject private ua3FUN £Fun; 
	@Inject private ua3OAV £Oav; 
	@Inject private ua3RITES £Rites; 
	 
	@Inject private ua3WFA £Wfa; 
	@Inject private ua3WFB £Wfb; 
	@Inject private ua3WFC £Wfc; 
	
	@Inject private ua3KEY £Key; 
	@Inject private ua3IF4 £If4; 
	@Inject private ua3CRN £Crn; 
	@Inject private ua3CRI £Cri; 
	 
	 protected transient QKSDataSet<WFIMPE0L> wfimper;
	
	 @DataDef(length=10, value="WFAZB£_04 ")
	 private QCharacter £u13mb; 
	 @DataDef(length=10, value="WFSRC     ")
	 private QCharacter £u13fi; 
	 private WFORTE0F wforte; 
	 private WFATTI0F wfatti; 
	 @DataDef(length=10)
	 private QCharacter çfunpg; 
	 @DataDef(length=10)
	 private QCharacter çfunfu; 
	 @DataDef(length=10)
	 private QCharacter çfunme; 
	 @DataDef(length=7)
	 private QCharacter çfunms; 
	 @DataDef(length=10)
	 private QCharacter çfunfi; 
	 @DataDef(length=2)
	 private QCharacter çfuncm; 
	 @DataDef(length=512)
	 private QCharacter savfun; 
	 @DataDef(length=1)
	 private QCharacter £if101; 
	 @DataDef(length=10)
	 private QCharacter £if1am; 
	 @DataDef(length=10)
	 private QCharacter pgm; 
	 @DataDef(length=10)
	 private QCharacter £if1fu; 
	 @DataDef(length=10)
	 private QCharacter £if1me; 
	 @DataDef(precision=1, packed=true)
	 private QDecimal £if1nk; 
	 @DataDef(length=10)
	 private QCharacter £if1co; 
	 @DataDef(length=2)
	 private QCharacter £if1az; 
	 @DataDef(length=10)
	 private QCharacter £if1cd; 
	 @DataDef(length=30)
	 private QCharacter £if1de; 
	 @DataDef(length=1)
	 private QCharacter £if135; 
	 @DataDef(length=1)
	 private QCharacter £if136; 
	 @DataDef(length=7)
	 private QCharacter £if1ms; 
	 @DataDef(length=10)
	 private QCharacter £if1fi; 
	 @DataDef(length=2)
	 private QCharacter £if1cm; 
	 @DataDef(precision=9, packed=true)
	 private QDecimal £if1ri; 
	 @DataDef(precision=9, packed=true)
	 private QDecimal £if1ro; 
	 @DataDef(precision=11, packed=true)
	 private QDecimal £mu_£if1_1; 
	 @DataDef(length=10)
	 private QCharacter £ggpnp; 
	 @DataDef(length=10)
	 private QCharacter £ggptp; 
	 @DataDef(length=100)
	 private QCharacter £ggppa; 
	 @DataDef(length=1)
	 private QCharacter £decr4; 
	 @DataDef(length=10)
	 private QCharacter £if1r1; 
	 @DataDef(length=2)
	 private QCharacter £if1r2; 
	 @DataDef(length=10)
	 private QCharacter £if1r3; 
	 @DataDef(length=15)
	 private QCharacter attmet; 
	 @DataDef(length=10)
	 private QCharacter xxmess; 
	 @DataDef(length=2)
	 private QCharacter tipog1; 
	 @DataDef(length=10)
	 private QCharacter parog1; 
	 @DataDef(length=15)
	 private QCharacter codog1; 
	 @DataDef(length=15)
	 private QCharacter xfunk5; 
	 @DataDef(length=15)
	 private QCharacter xfunk6; 
	 @DataDef(length=10)
	 private QCharacter çimpe; 
	
	/**
	 * G9DATCOL is the only jump target, and it is placed at the end of fdatcol().
	 */
	public enum TAG {
		G9DATCOL
	}
	
	@Entry
	public QData[] _params() {
		// The order here is the order of the call parameters; the last two are passed in place as
		// work areas of £Fun.
		return new QData[] {
			çfunpg, 
			çfunfu, 
			çfunme, 
			çfunms, 
			çfunfi, 
			çfuncm, 
			£Fun.£funw1, 
			£Fun.£funw2
		};
	}
	
	
	@Main
	public void _main() {
		// Dichiarazione dei parametri in-out 
		//    - WFAZB£_04 - 
		//    - çfunpg - 
		//    - çfunfu - 
		//    - çfunme - 
		//    - çfunms - 
		//    - çfunfi - 
		//    - çfuncm - 
		//    - £Fun.£funw1 - 
		//    - £Fun.£funw2 - 
		imp1(); //  C                   EXSR      IMP1
		// fdatcol() relies on £fund1 having been loaded by imp1() just before.
		fdatcol(); //  C                   EXSR      FDATCOL
		// The command key left in £funcm after the B£AR17 call is handed back to the caller
		// through the çfuncm parameter.
		çfuncm.eval(£Fun.£funcm); //  C                   MOVEL     £Fun.£funcm   çfuncm
		// LR is set on, so the program ends fully once it returns.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON); //  C                   SETON                        LR

		return;
	}
	
	/**
	 * Resolves the code in £if1cd through the program named in pgm, then decodes it through B£DEC5
	 * when £decr4 is set or the code carried a leading '%'. On exit it always clears £decr4,
	 * £if101, £if1am, £if1co and £if1ri, so each caller must fill them again before the next call.
	 */
	public void £if1() {
		//  C     £decr4        IFEQ      BLANK
		if (£decr4.eq(RPJProgramSupport.Specials.BLANKS)) {
			//  C                   MOVEL     £if1cd        £if101           1
			£if101.movel(£if1cd);
			//  * '%' come primo carattere: lo tolgo dal codice e forzo la decodifica
			//  C     £if101        IFEQ      '%'
			if (£if101.eq("%")) {
				//  C                   MOVEL     £if1cd        £if1cd
				£if1cd.eval(£if1cd.qSubst(2, 9));
				//  C                   MOVEL     'I'           £decr4
				£decr4.movel("I");
			} //  C                   ENDIF
			//  *  SE IL NOMINATIVO NON E' STATO SPECIFICATO ATTRIBUISCO AL PROGR
			//  *  CORRENTE
			//  C     £if1am        IFEQ      BLANK
			if (£if1am.eq(RPJProgramSupport.Specials.BLANKS)) {
				//  C                   MOVEL     £mu_.£pdsnp   £if1am
				£if1am.movel(£Mub.£mu_£pds_1.£pdsnp);
			} //  C                   ENDIF
			//  *
			//  C                   MOVEL     'B£IF1_SM'    pgm
			pgm.movel("B£IF1_SM", true);
			//  *
			//  C     £b£2j         IFEQ      '1'
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				//  C                   MOVEL     BLANK         £if1de
				£if1de.eval(RPJProgramSupport.Specials.BLANKS);
				//  C                   Z-ADD     WFORTE        £mu_.£pdsds
				£Mub.£pdsds.eval(wforte);
				//  C                   Z-ADD     0             £if1ro
				£if1ro.eval(0);
				//  C                   CALL      pgm                                  37
				//  C                   PARM                    £if1fu
				//  C                   PARM                    £if1me
				//  C                   PARM                    £if1am
				//  C                   PARM                    £if1nk
				//  C                   PARM                    £if1co
				//  C                   PARM                    £if1az
				//  C                   PARM                    £if1cd
				//  C                   PARM                    £if1de
				//  C                   PARM                    £mu_.£pdsds
				//  C                   PARM                    £if135
				//  C                   PARM                    £if136
				//  C                   PARM                    £if1ms
				//  C                   PARM                    £if1fi
				//  C                   PARM                    £if1cm
				//  C                   PARM                    £if1ri
				//  C                   PARM                    £if1ro
				qRPJ.qCall(pgm.s(), new QData[] {
					£if1fu, 
					£if1me, 
					£if1am, 
					£if1nk, 
					£if1co, 
					£if1az, 
					£if1cd, 
					£if1de, 
					£Mub.£pdsds, 
					£if135, 
					£if136, 
					£if1ms, 
					£if1fi, 
					£if1cm, 
					£if1ri, 
					£if1ro
				}, qRPJ.qIN.get(37));
				//  C                   MOVE      £if136        *IN36
				qRPJ.qIN.get(36).eval(£if136);
				//  C                   MOVE      £if135        *IN35
				qRPJ.qIN.get(35).eval(£if135);
				// Aggiorno la struttura dati con quella restituita dal CALL
				wforte.eval(£Mub.£pdsds);
			} //  C                   ELSE
			else {
				//  C                   SETOFF                                       37
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				//  C                   MOVEL     BLANK         £if1de
				£if1de.eval(RPJProgramSupport.Specials.BLANKS);
				//  C                   Z-ADD     WFORTE        £mu_.£pdsds
				£Mub.£pdsds.eval(wforte);
				//  C                   Z-ADD     0             £if1ro
				£if1ro.eval(0);
				//  C                   CALL      pgm
				//  C                   PARM                    £if1fu
				//  C                   PARM                    £if1me
				//  C                   PARM                    £if1am
				//  C                   PARM                    £if1nk
				//  C                   PARM                    £if1co
				//  C                   PARM                    £if1az
				//  C                   PARM                    £if1cd
				//  C                   PARM                    £if1de
				//  C                   PARM                    £mu_.£pdsds
				//  C                   PARM                    £if135
				//  C                   PARM                    £if136
				//  C                   PARM                    £if1ms
				//  C                   PARM                    £if1fi
				//  C                   PARM                    £if1cm
				//  C                   PARM                    £if1ri
				//  C                   PARM                    £if1ro
				qRPJ.qCall(pgm.s(), new QData[] {
					£if1fu, 
					£if1me, 
					£if1am, 
					£if1nk, 
					£if1co, 
					£if1az, 
					£if1cd, 
					£if1de, 
					£Mub.£pdsds, 
					£if135, 
					£if136, 
					£if1ms, 
					£if1fi, 
					£if1cm, 
					£if1ri, 
					£if1ro
				});
				//  C                   MOVE      £if136        *IN36
				qRPJ.qIN.get(36).eval(£if136);
				//  C                   MOVE      £if135        *IN35
				qRPJ.qIN.get(35).eval(£if135);
				// Aggiorno la struttura dati con quella restituita dal CALL
				wforte.eval(£Mub.£pdsds);
				//  C                   ENDIF
			}
			//  *
			//  C                   MOVE      ''            £if1me
			£if1me.move(" ");
			//  *
			//  C   37              DO        1             £mu_.£if1                    6 0
			if (qRPJ.qIN.get(37).eq(RPJProgramSupport.Specials.ON)) {
				// The loop runs exactly once: the counter starts at 1 and the body adds 1, so the
				// second test of le(1) fails; it only runs at all when indicator 37 was set on by
				// the call to pgm.
				£mu_£if1_1.eval(1);
				// qRunnable() is checked on each pass so that a request to end the program stops
				// the loop even in the middle of this single iteration.
				while (qRPJ.qRunnable() && £mu_£if1_1.le(1)) {
					//  *
					//  C                   MOVEL     PGM           £ggpnp
					£ggpnp.eval(pgm);
					//  C                   MOVEL     *BLANK        £ggptp
					£ggptp.eval(RPJProgramSupport.Specials.BLANKS);
					//  C                   MOVEL     *BLANKS       £ggppa
					£ggppa.eval(RPJProgramSupport.Specials.BLANKS);
					//  C                   CALL      'B£GGP0  '
					//  C                   PARM                    £ggpnp
					//  C                   PARM                    £ggptp
					//  C                   PARM                    £ggppa
					qRPJ.qCall("B£GGP0  ", new QData[] {
						£ggpnp, 
						£ggptp, 
						£ggppa
					});
					//  *
					//  C                   ADD       1             £mu_.£if1                    6 0
					£mu_£if1_1.plus(1);
				} //  C                   ENDDO
			} //  C                   ENDIF
		} //  C                   ENDIF
		//  *
		//  C     £if101        IFEQ      '%'
		if (£if101.eq("%")) {
			//  C                   MOVEL     '1'           36
			qRPJ.qIN.get(36).movel(RPJProgramSupport.Specials.ON);
			//  C                   ENDIF
		}
		//  *
		//  C     £decr4        IFNE      BLANK
		//  C     £if101        ANDNE     '%'
		//  C     £if101        OREQ      '%'
		//  C     *IN35         ANDEQ     '0'
		if ((£decr4.ne(RPJProgramSupport.Specials.BLANKS) && £if101.ne("%")) || (£if101.eq("%") && qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))) {
			//  C     £b£2j         IFEQ      '1'
			if (£B£.b£2$ds.££b£2j.eq("1")) {
				//  C                   MOVEL     £if1cd        £if1r1
				£if1r1.eval(£if1cd);
				//  C                   MOVEL     'F1'          £if1r2
				£if1r2.eval("F1");
				//  C                   MOVEL     *BLANKS       £if1r3
				£if1r3.eval(RPJProgramSupport.Specials.BLANKS);
				//  C                   CALL      'B£DEC5'                             37    DECODIFICAZIONE
				//  C                   PARM                    £decr4
				//  C                   PARM                    £if1r1
				//  C                   PARM                    £if1r2
				//  C                   PARM                    £if1r3
				qRPJ.qCall("B£DEC5", new QData[] {
					£decr4, 
					£if1r1, 
					£if1r2, 
					£if1r3
				}, qRPJ.qIN.get(37));
			} //  C                   ELSE
			else {
				//  C                   SETOFF                                       37
				qRPJ.qIN.get(37).eval(RPJProgramSupport.Specials.OFF);
				//  C                   MOVEL     £if1cd        £if1r1
				£if1r1.eval(£if1cd);
				//  C                   MOVEL     'F1'          £if1r2
				£if1r2.eval("F1");
				//  C                   MOVEL     *BLANKS       £if1r3
				£if1r3.eval(RPJProgramSupport.Specials.BLANKS);
				//  C                   CALL      'B£DEC5'                                   DECODIFICAZIONE
				//  C                   PARM                    £decr4
				//  C                   PARM                    £if1r1
				//  C                   PARM                    £if1r2
				//  C                   PARM                    £if1r3
				qRPJ.qCall("B£DEC5", new QData[] {
					£decr4, 
					£if1r1, 
					£if1r2, 
					£if1r3
				});
				//  C                   ENDIF
			}
		} //  C                   Endif
		//  *
		//  * azzero

		//  C                   CLEAR                   £decr4
		£decr4.clear();
		//  C                   CLEAR                   £if101
		£if101.clear();
		//  C                   CLEAR                   £if1am
		£if1am.clear();
		//  C                   CLEAR                   £if1co
		£if1co.clear();
		//  C                   CLEAR                   £if1ri
		£if1ri.clear();
		return;
	}
	
	/**
	 * Marks the document as in conversation, runs B£AR17 through £Fun.£fun02 with the object taken
	 * either from the call keys or from wforte, then releases the lock. When £WFC answers 'NO' it
	 * jumps straight to G9DATCOL, which skips both the B£AR17 call and the unlock.
	 */
	public void fdatcol() {
		//  * Marco il documento in colloquio
		//  C                   CLEAR                   attmet
		attmet.clear();
		//  C                   CLEAR                   xxmess
		xxmess.clear();
		//  C                   MOVEL     £Fun.£funk2   attmet
		attmet.movel(£Fun.£fund1.£funk2, true);
		//  C     attmet        IFNE      *BLANKS
		if (attmet.ne(RPJProgramSupport.Specials.BLANKS)) {
			//  C                   MOVEL     'TLI'         £wfcfu
			£Wfc.£wfcfu.eval("TLI");
			//  C                   MOVEL     attmet        £wfcme
			£Wfc.£wfcme.eval(attmet);
			//  C                   MOVEL     £Fun.£funk1   £wfcim
			£Wfc.£wfcdi.£wfcim.eval(£Fun.£fund1.£funk1);
			//  C                   MOVEL     *BLANKS       £wfclc
			£Wfc.£wfclc.eval("");
			//  C                   CALL      '£WFC'
			//  C                   PARM                    £wfcfu
			//  C                   PARM                    £wfcme
			//  C                   PARM                    £wfcdi
			//  C                   PARM                    £wfclc
			//  C                   PARM                    £wfcms           10
			£Wfc.£wfc();
			//  C                   MOVEL     £wfcms        xxmess
			xxmess.movel(£Wfc.£wfcms, true);
			//  C     xxmess        IFEQ      'NO'
			if (xxmess.eq("NO")) {
				//  C                   GOTO      G9DATCOL
				qRPJ.qJump(TAG.G9DATCOL);
				//  C                   ENDIF
			} //  C                   MOVEL     £Fun.£fund1.£funk1 çimpe
			// çimpe is loaded from £funk1 before letimp(), because letimp() chains WFIMPER on
			// çimpe. The other branch fills çimpe through letatt() instead.
			çimpe.eval(£Fun.£fund1.£funk1);
			//  C                   EXSR      LETIMP
			letimp();
			//  C                   ELSE
		} else {
			//  C                   EXSR      LETATT
			letatt();
			//  C                   ENDIF
		} //  *
		//  C                   CLEAR                   tipog1
		//  C                   CLEAR                   parog1
		//  C                   CLEAR                   codog1
		tipog1.clear();
		// All three object fields are cleared first, so a blank £funk3 together with a blank
		// wforte leaves them blank rather than holding values from an earlier call.
		parog1.clear();
		codog1.clear();
		//  C     £Fun.£fund1.£funk3 IFNE BLANK
		if (£Fun.£fund1.£funk3.ne(RPJProgramSupport.Specials.BLANKS)) {
			//  C                   MOVEL     £Fun.£fund1.£funt3 tipog1
			tipog1.eval(£Fun.£fund1.£funt3);
			//  C                   MOVEL     £Fun.£fund1.£funp3 parog1
			parog1.eval(£Fun.£fund1.£funp3);
			//  C                   MOVEL     £Fun.£fund1.£funk3 codog1
			codog1.eval(£Fun.£fund1.£funk3);
			//  C                   ELSE
		} else {
			//  C                   MOVEL     wforte.f1tpma:1 tipog1
			tipog1.eval(wforte.f1tpma.qSubst(1, 2));
			//  C                   MOVEL     wforte.f1tpma:3 parog1
			parog1.eval(wforte.f1tpma.qSubst(3));
			//  C                   MOVEL     wforte.f1cdma codog1
			codog1.eval(wforte.f1cdma);
			//  C                   ENDIF
		} //  C                   MOVEL     £Fun.£fund1.£funk5 xfunk5        15
		// xfunk5 and xfunk6 are copied out before £fund1 is cleared below, because they are later
		// written into £funk3 and £funk4 of the rebuilt structure.
		xfunk5.movel(£Fun.£fund1.£funk5, true);
		//  C                   MOVEL     £Fun.£fund1.£funk6 xfunk6        15
		xfunk6.movel(£Fun.£fund1.£funk6, true);
		//  C                   MOVEL     £Fun.£fund1   savfun
		savfun.eval(£Fun.£fund1);
		//  C                   CLEAR                   £Fun.£fund1
		£Fun.£fund1.clear();
		//  C                   MOVEL     'B£AR17'      £Fun.£funpg
		£Fun.£funpg.eval("B£AR17");
		//  C                   MOVE      çfunfu        £Fun.£funfu
		£Fun.£funfu.eval(çfunfu);
		//  C                   MOVE      çfunme        £Fun.£funme
		£Fun.£funme.eval(çfunme);
		//  C                   MOVE      tipog1        £Fun.£fund1.£funt1
		£Fun.£fund1.£funt1.eval(tipog1);
		//  C                   MOVE      parog1        £Fun.£fund1.£funp1
		£Fun.£fund1.£funp1.eval(parog1);
		//  C                   MOVE      codog1        £Fun.£fund1.£funk1
		£Fun.£fund1.£funk1.eval(codog1);
		//  C                   MOVEL     xfunk5        £Fun.£fund1.£funk3
		£Fun.£fund1.£funk3.eval(xfunk5);
		//  C                   MOVEL     xfunk6        £Fun.£fund1.£funk4
		£Fun.£fund1.£funk4.eval(xfunk6);
		//  C                   EXSR      £Fun.£fun02
		£Fun.£fun02();
		//  C                   MOVEL     savfun        £Fun.£fund1
		£Fun.£fund1.eval(savfun);
		//  *
		//  * Sblocco il documento al termine della conversazione
		//  C     attmet        IFNE      *BLANKS
		if (attmet.ne(RPJProgramSupport.Specials.BLANKS)) {
			//  C     £Fun.£funcm   IFNE      £Key.£f03
			//  C     £Fun.£funcm   ANDNE     £Key.£f12
			if (£Fun.£funcm.ne(£Key.£f03.byteValue()) && £Fun.£funcm.ne(£Key.£f12.byteValue())) {
				//  C                   MOVEL     savfun        £Fun.£fund1
				£Fun.£fund1.eval(savfun);
				//  C                   MOVEL     attmet        £wfcme
				£Wfc.£wfcme.eval(attmet);
				//  C                   EXSR      WRIATT
				wriatt();
				//  C                   MOVEL     savfun        £Fun.£fund1
				£Fun.£fund1.eval(savfun);
				//  C                   ENDIF
			} //  C                   MOVEL     'LCK'         £wfafu           10
			// The unlock is sent whenever attmet is not blank, including when F03 or F12 ended the
			// conversation; only the write-back through wriatt() depends on the command key.
			£Wfa.£wfafu.eval("LCK");
			//  C                   MOVEL     'UNL'         £wfame           15
			£Wfa.£wfame.eval("UNL");
			//  C                   MOVEL     'F2'          £wfaia
			£Wfa.£wfadi.£wfaia.eval("F2");
			//  C                   MOVEL     *BLANKS       £wfaib
			£Wfa.£wfadi.£wfaib.eval(RPJProgramSupport.Specials.BLANKS);
			//  C                   MOVEL     £Fun.£fund1.£funk1 £wfaic
			£Wfa.£wfadi.£wfaic.eval(£Fun.£fund1.£funk1);
			//  C                   CALL      '£WFA'
			//  C                   PARM                    £wfafu           10
			//  C                   PARM                    £wfame           15
			//  C                   PARM                    £wfadi
			//  C                   PARM                    £wfalc            1
			//  C                   PARM                    £wfams           10
			//  C                   PARM                    £wfapr           10
			£Wfa.£wfa();
		} //  C     G9DATCOL      TAG
		// Target of the jump taken when £WFC answers 'NO'. Every statement between the jump and
		// this label is skipped, including the unlock.
		qRPJ.qLabel(TAG.G9DATCOL);
		//  *
		return;
	}
	
	/**
	 * Reads the attachment record through £IF4 using £funk1 as the key, then takes its f4impe as
	 * the key for WFIMPER. This is the path used when no method (£funk2) is given.
	 */
	public void letatt() {
		//  C                   MOVEL     £Fun.£fund1.£funk1 £if4cd
		£If4.£if4cd.eval(£Fun.£fund1.£funk1);
		//  C                   EXSR      £IF4
		£If4.£if4();
		//  C                   MOVE      f4impe        çimpe
		çimpe.eval(wfatti.f4impe);
		//  C                   EXSR      LETIMP
		letimp();
		return;
	}
	
	/**
	 * Sends CLEAR and then WRI to £WFC with the same method and the same çimpe. £wfcme must
	 * already hold the method, because this routine does not set it.
	 */
	public void wriatt() {
		//  C                   MOVEL     'CLEAR'       £wfcfu           10
		£Wfc.£wfcfu.eval("CLEAR");
		//  C                   MOVE      *BLANKS       £wfclc            1
		£Wfc.£wfclc.eval(RPJProgramSupport.Specials.BLANKS);
		//  C                   MOVE      çimpe         £wfcim           10
		£Wfc.£wfcdi.£wfcim.eval(çimpe);
		//  C                   CALL      '£WFC'
		//  C                   PARM                    £wfcfu
		//  C                   PARM                    £wfcme
		//  C                   PARM                    £wfcdi
		//  C                   PARM                    £wfclc
		//  C                   PARM                    £wfcms           10
		£Wfc.£wfc();
		//  C                   MOVEL     'WRI'         £wfcfu           10
		£Wfc.£wfcfu.eval("WRI");
		//  C                   MOVE      ''            £wfclc            1
		£Wfc.£wfclc.eval("");
		//  C                   CALL      '£WFC'
		//  C                   PARM                    £wfcfu
		//  C                   PARM                    £wfcme
		//  C                   PARM                    £wfcdi
		//  C                   PARM                    £wfclc
		//  C                   PARM                    £wfcms           10
		£Wfc.£wfc();
		//  *
		return;
	}
	
	/**
	 * Chains WFIMPER on çimpe and passes f2nord to £if1 as the code to resolve. £if1fu and £if1me
	 * are blanked first, so £if1 always runs with a blank function and method.
	 */
	public void letimp() {
		//  C     çimpe         CHAIN     WFIMPER
		wfimper.chain(çimpe);
		//  C                   MOVE      *BLANKS       £if1fu           10
		£if1fu.eval(RPJProgramSupport.Specials.BLANKS);
		//  C                   MOVE      *BLANKS       £if1me           10
		£if1me.eval(RPJProgramSupport.Specials.BLANKS);
		//  C                   MOVEL     f2nord        £if1cd
		£if1cd.eval((wfimper.get()).f2nord);
		//  C                   EXSR      £if1
		£if1();
		return;
	}
	
	/**
	 * Copies the first work parameter into £fund1 and clears çimpe. It must run before fdatcol(),
	 * which reads the £funk keys from £fund1.
	 */
	public void imp1() {
		//  C                   MOVEL     £Fun.£funw1   £Fun.£fund1
		£Fun.£fund1.eval(£Fun.£funw1);

		//  C                   CLEAR                   çimpe
		çimpe.clear();
		return;
	}
	
	/** INTERNAL **/
	
	public void £inizi() {
		return;
	}
	
	public void £jax_log() {
		return;
	}
	
}
