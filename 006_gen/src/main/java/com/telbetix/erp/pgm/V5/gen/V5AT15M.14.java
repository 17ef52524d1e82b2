package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5AT150L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5T;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5AT15M")
public class V5AT15M extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3UIB £Uib;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3V5T £V5t;

	@FileDef(info="v5at150ld")
	protected transient QKSDataSet<V5AT150L> v5at150r;

	@DataDef(length=10, value="V5AT15M   ")
	private QCharacter £u13mb;

	@DataDef(dimension=5, length=100, values={"XXTIPO    Tipologia                                          15", "XXQUAN    Quantit\u00e0                     NR                    11", "XXPESO    Peso                         NR                    11", "XXVOLU    Volume                       NR                    11", "XXRIGH    Righe                        NR                    11"})
	private QArray<QCharacter> m02;

	@DataDef(dimension=4, length=100, values={"W$QUAN    Quantit\u00e0                     NR                    11", "W$TRES    Residua                      NR                    11", "W$TSEL    Selezionata                  NR                    11", "W$DSEL    Da selezionare               NR                    11"})
	private QArray<QCharacter> m03;

	@DataDef(dimension=50, length=100, values={"XXCODI    Codice                                             1", "XXDESC    Descrizione                                        30"})
	private QArray<QCharacter> m04;

	private ua3MU_V5AT15M_2 £mu_v5at15m_2;

	@DataDef(dimension=20, length=50, values={"Q         Ripresa quantit\u00e0               K", "R         Saldo residuo                  F", "A         Reimpostaz.accan.              K", "X         Dettaglio"})
	private QArray<QCharacter> inf;

	@DataDef(length=15)
	private QCharacter xxidse;

	@DataDef(initialized=true)
	private V5AT15 v5at15;

	@DataDef(length=100)
	private ua3Q50FDS £q50fds;

	@DataDef(length=10)
	private QCharacter q$funz;

	@DataDef(length=2000)
	private QCharacter q$parm;

	@DataDef(length=100)
	private QCharacter q$pb£1;

	@DataDef(length=100)
	private QCharacter q$pb£2;

	@DataDef(precision=11, packed=true)
	private QDecimal £mu_v5at15m_9;

	@DataDef(precision=5, packed=true)
	private QDecimal numopi;

	@DataDef(precision=5, packed=true)
	private QDecimal numops;

	@DataDef(precision=5, packed=true)
	private QDecimal numopt;

	@DataDef(precision=5, packed=true)
	private QDecimal x;

	@DataDef(precision=5, packed=true)
	private QDecimal $n;

	@DataDef(precision=5, packed=true)
	private QDecimal $d;

	@DataDef(precision=5, packed=true)
	private QDecimal $x;

	@DataDef(precision=5, packed=true)
	private QDecimal $y;

	@DataDef(precision=5, packed=true)
	private QDecimal $l;

	@DataDef(precision=1, packed=true)
	private QDecimal $i;

	@DataDef(precision=6, packed=true)
	private QDecimal xjayid;

	@DataDef(length=1)
	private QCharacter ççqres;

	@DataDef(length=1)
	private QCharacter ççqtie;


// --- Logiche di evarip
// 	Rilegge i record della sessione e ne aggiorna le quantità. ---

		public void evarip() {
			((QIndicator)qRPJ.qIN.get(Integer.valueOf(55))).eval( RPJProgramSupport.Specials.OFF );
			v5at15.wwidse.eval(xxidse);
			v5at150r.setll(v5at15.wwidse);
			// The counter starts at 1 and goes up by one for each record processed.
			£mu_v5at15m_9.eval(Integer.valueOf(1));
			while (qRPJ.qRunnable()) {
				// Reading by equal key stops at the first record whose key differs from the
				// session, so setll and reade must use the same value of wwidse.
				v5at150r.reade(v5at15.wwidse);
				if ( qRPJ.qEof(v5at150r).b() ) {
					break;
					}
				if ( v5at15.wwin43.eq("")) {
					if ( ((QIndicator)qRPJ.qIN.get(Integer.valueOf(51))).eq( RPJProgramSupport.Specials.ON ) ) {
						// Indicator 51 lets aggqta run before the quantity is reset, so its work
						// is done against the values the record had when it was read.
						aggqta();
						}
					v5at15.wwin46.movel(" ");
					if ( £Uib.£uibds.£uibme.eq("KEY.F15") ) {
						// With indicator 25 off, the quantity takes the residual value; with it
						// on, the quantity is zeroed, and so is wwqt01 when wwin21 is "1".
						if ( ((QIndicator)qRPJ.qIN.get(Integer.valueOf(25))).eq( RPJProgramSupport.Specials.OFF ) ) {
							v5at15.wwquan.eval(v5at15.wwqres);
							}
						if ( ((QIndicator)qRPJ.qIN.get(Integer.valueOf(25))).eq( RPJProgramSupport.Specials.ON ) ) {
							v5at15.wwquan.eval(Integer.valueOf(0));
							if ( v5at15.wwin21.eq("1")) {
								v5at15.wwqt01.eval(Integer.valueOf(0));
								}
							}
						}
					else {
						// When the key is not F15, the quantity goes back to its initial value
						// through proqta.
						proqta();
						}
					if ( v5at15.wwin21.eq("1")) {
						// The quantity is recalculated only for these four values of ççqtie.
						// Indicator 27 clears wwqt01 first, so calqta then starts from zero.
						// ctrqta runs for every record with wwin21 = "1", whether or not a
						// recalculation took place.
						if ( ççqtie.eq("1") || ççqtie.eq("2") || ççqtie.eq("C") || ççqtie.eq("D") ) {
							if ( ((QIndicator)qRPJ.qIN.get(Integer.valueOf(27))).eq( RPJProgramSupport.Specials.ON ) ) {
								v5at15.wwqt01.clear();
								}
							calqta();
							}
						ctrqta();
						}
					}
				// Every record with the session key is rewritten, including those skipped because
				// wwin43 is not blank, so the update must stay outside that condition to keep each
				// reade paired with an update.
				v5at150r.update();
				£mu_v5at15m_9.plus(Integer.valueOf(1));
				}
			// Indicator 25 is flipped only after the loop, so every record in one pass sees the
			// same state: on one F15 press all quantities are reset to the residual, and on the
			// next press they are all set to zero.
			if ( £Uib.£uibds.£uibme.eq("KEY.F15") ) {
				((QIndicator)qRPJ.qIN.get(Integer.valueOf(25))).eval( !((QIndicator)qRPJ.qIN.get(Integer.valueOf(25))).b() );
				}
			}

// --- Logiche di proqta
// 	Reimposta la quantità al valore iniziale. ---

		public void proqta() {
			// Codes "1"/"A" take the first stored quantity and "2"/"B" the second. Any other code
			// leaves wwquan unchanged.
			if ( ççqres.eq("1") || ççqres.eq("A") ) {
				v5at15.wwquan.eval(v5at15.wwqt01);
				}
			else if ( ççqres.eq("2") || ççqres.eq("B") ) {
				v5at15.wwquan.eval(v5at15.wwqt02);
				}
			}

// --- Logiche di £inizi
// 	Inizializzazioni. ---

		public void £inizi() {
			// The texts are translated only when a language code is set. With a blank code, the
			// arrays keep their compiled-in values.
			if ( £B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK) ) {
				£iniztr();
				}
			q$funz.eval("RECSES");
			q$parm.eval(RPJProgramSupport.Specials.BLANKS);
			q$pb£1.eval(RPJProgramSupport.Specials.BLANKS);
			q$pb£2.eval(RPJProgramSupport.Specials.BLANKS);
			// The session data comes back in the parameter, so the three fields are blanked first
			// to keep values from an earlier call out of the result.
			qRPJ.qCall("B\u00a3QQ00V", new QData[] { q$funz, q$parm, q$pb£1, q$pb£2 });
			£q50fds.eval(q$parm);
			// The session key is the first part of the returned session data followed by one
			// character taken at position 8 of the program status name; every record evarip reads
			// and updates must carry this same key.
			xxidse.eval(£q50fds.£q5f01.s() + £Mub.£mu_£pds_1.£pdsnp.qSubst(Integer.valueOf(8), Integer.valueOf(1)).s());
			v5at15.wwrids.clear();
			£V5t.£v5tds.clear();
			numopi.eval(Integer.valueOf(0));
			numops.eval(Integer.valueOf(0));
			numopt.eval(Integer.valueOf(0));
			// Conta le operazioni valorizzate (al massimo 30)
			x.eval(Integer.valueOf(1));
			// The count stops at the first blank operation, so numopi holds the number of leading
			// non-blank entries, not the number of non-blank entries overall. Example: entries 1
			// to 4 filled and entry 5 blank gives numopi = 4, even if entry 7 is filled. The bound
			// of 30 keeps x inside the array when no entry is blank.
			while (qRPJ.qRunnable() && x.le(Integer.valueOf(30)) && !((QCharacter)£mu_v5at15m_2.opr.get(x)).eq(RPJProgramSupport.Specials.BLANKS)) {
				numopi.eval(x);
				x.plus(Integer.valueOf(1));
				}
			£Dms.£dmsvs.movel("V");
			$n.eval(Integer.valueOf(0));
			$d.eval(Integer.valueOf(0));
			$x.eval(Integer.valueOf(0));
			$y.eval(Integer.valueOf(0));
			$l.eval(Integer.valueOf(0));
			$i.eval(Integer.valueOf(0));
			// The id counter starts at 600000.
			xjayid.eval(Integer.valueOf(600000));
			}

// --- Logiche di £iniztr
// 	Traduzione dei testi delle schiere del programma. ---

		public void £iniztr() {
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M01_1");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m01_1);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m01_1));
			£A£b.£a£b();
			m01_1.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M01_2");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m01_2);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m01_2));
			£A£b.£a£b();
			m01_2.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M01_3");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m01_3);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m01_3));
			£A£b.£a£b();
			m01_3.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M02");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m02);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m02));
			£A£b.£a£b();
			m02.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M03");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m03);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m03));
			£A£b.£a£b();
			m03.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("M04");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(m04);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(m04));
			£A£b.£a£b();
			m04.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,30");
			£A£b.£a£bdsi.£a£bi_d1.eval("OPR");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(£mu_v5at15m_2.opr);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£mu_v5at15m_2.opr));
			£A£b.£a£b();
			£mu_v5at15m_2.opr.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
			£A£b.£a£bdsi.£a£bi_d1.eval("INT");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(int_);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
			£A£b.£a£b();
			int_.eval(£A£b.£a£bio);
			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S10,30");
			£A£b.£a£bdsi.£a£bi_d1.eval("INF");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(inf);
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(inf));
			£A£b.£a£b();
			inf.eval(£A£b.£a£bio);
			}
}
