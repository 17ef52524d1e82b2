/*
 * Builds the sorted, duplicate-free list of user codes linked to one WFIMPE0L record and, in VER
 * mode, reports whether a given user is in that list. _main loads the record through imp1, either
 * from the £uibd1 parameter or by the key in £uibk1, then dispatches on the first three characters
 * of £uibme to lis or ver. lis reads the WFF table element named by the record's f2fl24, and that
 * element's one-character flags switch on each source of users: a scanned list, the order owner, a
 * list returned by WFUTE_01, and an optional WFUTE_02<suffix> program. Every candidate passes
 * through addute into uteList, which is sorted and returned in £uibd1. Calls to other programs
 * reuse £uibds, so it is saved before each call and restored afterwards.
 */
package com.telbetix.erp.pgm.WF.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANKS;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.HIVAL;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3IUP;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.annotation.Snap;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFUTE_02")
public class WFUTE_02 extends RPJProgram {
	 
	private static final long serialVersionUID = 1L;
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB mubModule;
	@Inject private ua3Bua3 bua3Module;
	@Inject private ua3JAX jaxModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jaModule;
	@Inject private ua3UIB uibModule;
	@Inject private ua3UIC uicModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3OAV oavModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3Aua3B aaBModule;
	@Inject private ua3IUP iupModule;
	@Inject private ua3WFA wfaModule;
	@Inject private ua3G40 g40Module;
	@Inject private ua3AUA auaModule;
	
	/**
	 * Keyed by order number; lis chains it with f2nord to add the order's f1cdow as a user.
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	
	/**
	 * Holds the WFF table element for the current record, whose first six bytes are the source
	 * flags.
	 */
	@DataDef( length=100 )
	private WFF$DS wffDs;
	@DataDef( length=10, value="WFUTE_02  " )
	private QCharacter programId;
	@DataDef( length=10, value="WFSRC     " )
	private QCharacter sourceFile;
	private WFIMPE0L wfimpe;
	/**
	 * Starts filled with *HIVAL, so slots never written sort after real codes in sorta and act as
	 * the end marker for whoever reads £uibd1.
	 */
	@DataDef( dimension=9999, length=10, value="*HIVAL" )
	private QArray<QCharacter> uteList;
	/**
	 * Receives the list returned by WFUTE_01 in LIS mode; its walk stops at the first *HIVAL
	 * element.
	 */
	@DataDef( dimension=9999, length=10, value="*HIVAL" )
	private QArray<QCharacter> uteListFromFile;
	@DataDef( length=80, dimension=20, values="No" )
	private QArray<QCharacter> txt;
	/**
	 * Set to "G9MAIN" by imp1 when the record cannot be found, which tells _main to skip all
	 * processing.
	 */
	@DataDef( length=10 )
	private QCharacter gotoTarget;
	/**
	 * Counts the filled slots of uteList; addute writes each new code at this position after
	 * incrementing it.
	 */
	@DataDef( precision=5, packed=true )
	private QDecimal uteCount;
	@DataDef( length=10 )
	private QCharacter currentUte;
	@DataDef( precision=11, packed=true )
	private QDecimal loopCounter;
	@DataDef( precision=5, packed=true )
	private QDecimal uteIndex;
	@DataDef( length=1 )
	private QCharacter aggSuffix;
	@DataDef( precision=5, packed=true )
	private QDecimal lookupIndex;
	@DataDef( length=10 )
	private QCharacter aggregateProgram;
	@DataDef( length=10 )
	private QCharacter savedMode;
	/**
	 * Holds the name of an aggregate program whose call failed with message 00211, so pgmagg does
	 * not call that program again while this instance lives.
	 */
	@DataDef( length=14 )
	private QCharacter lastFailedPgm;
	@DataDef( length=10 )
	private QCharacter userUte;
	@DataDef( length=3 )
	private QCharacter company;
	@DataDef( precision=5, packed=true )
	private QDecimal uteIndex2;
	@DataDef( length=10 )
	private QCharacter impeCode;
	/**
	 * Holds a byte copy of £uibds (31000 long) while the parameter block is borrowed for a
	 * WFUTE_01 call.
	 */
	@DataDef( length=31000 )
	private QCharacter savedUib;
	
	 
	@Entry
	public QData[] _params(){
		return new QData[]{
			uibModule.£uibds,
			jaModule.jat$ds,
			uibModule.£uibpr,
			uibModule.£uibsu,
			uibModule.£uibdo
		};
	}

	@Inject public transient ProcedureP004 p_£p004;
	/**
	 * Binds the procedure object on first use only, then sends the message to B£P004 and returns
	 * its one-character result as an indicator.
	 */
	public QIndicator p_£p004(String p004Message){
		if(p_£p004==null){
			p_£p004=qRPJ.bindProcedure(this, ProcedureP004.class);
		}
		return p_£p004.qExec(p004Message);
	}

	/**
	 * The return indicator is set at the end rather than last-record, so fields such as
	 * lastFailedPgm keep their values between calls.
	 */
	@Main
	public void _main(){
		gotoTarget.clear();
		jaxModule.£jaxns.eval("1");
		gotoTarget.clear();
		imp1();
		// A missing record jumps straight to the end, so neither lis nor ver runs and £uibds is
		// returned as received.
		if (gotoTarget.eq("G9MAIN")) {

			qRPJ.qJump(TAG.G9MAIN);
		}
		// Only the first three characters select the mode; ver reads characters 5 to 7 of the same
		// field as a company code, as in "VER.ATT".
		if (uibModule.£uibds.£uibme.qSubst(1,3).eq("LIS")) {

			lis();
		} else if (uibModule.£uibds.£uibme.qSubst(1,3).eq("VER")) {

			ver();
		}
		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}
	
	@Snap
	public void _snap(){
		uteList.snap();
	}
	
	/**
	 * Rebuilds uteList from scratch on each call. If table WFF has no element for f2fl24
	 * (indicator 35 on), the flags are cleared and the list comes back empty.
	 */
	public void lis(){
		uteList.reset(); 
		uteCount.eval(0); 
		currentUte.clear(); 
		ritesModule.£ritst.eval("WFF"); 
		ritesModule.£ritel.eval(wfimpe.f2fl24); 
		ritesModule.£rites(); 
		if(qRPJ.qIN.get(35).eq(ON)){ 
			wffDs.clear();
		}
		if(qRPJ.qIN.get(35).eq(OFF)){ 
			wffDs.eval(ritesModule.£ritli);
		}
		// The scan of the list is needed only when flag a, d or e is set. SL starts a list with no
		// code, and each RD in the loop returns the next entry until indicator 35 comes on.
		if(wffDs.t$wffa.ne(BLANKS) || wffDs.t$wffe.ne(BLANKS) || wffDs.t$wffd.ne(BLANKS)){ 
			iupModule.£iupdi.£iupi_fu.eval("SCA"); 
			iupModule.£iupdi.£iupi_me.eval("SL"); 
			iupModule.£iupdi.£iupi_cd.eval(""); 
			iupModule.£iup(); 
			for(loopCounter.eval(1);qRPJ.qRunnable();loopCounter.plus(1)){ 
				iupModule.£iupdi.£iupi_fu.eval("SCA"); 
				iupModule.£iupdi.£iupi_me.eval("RD"); 
				iupModule.£iup(); 
				if(qRPJ.qIN.get(35).eq(ON)){ 
					break;
				}
				// Entries at level "9" are never added. For the others, flag e adds every code and
				// bypasses both the authority test and the WFUTE_01 test.
				if(!iupModule.£iupdo.£iupo_lv.eq("9")){ 
				if(wffDs.t$wffe.ne(BLANKS)){ 
					currentUte.movel(iupModule.£iupdo.£iupo_cd,true);
					addute();
				} else{ 
				if(wffDs.t$wffa.ne(BLANKS)){ 
					// Asks the authority module whether the user in £iupo_cd holds authority O2 on
					// WFORTE for the record's f2tiwf; a blank £auarc means yes.
					auaModule.£auara.eval("WFORTE"); 
					auaModule.£auaaz.eval(wfimpe.f2tiwf); 
					auaModule.£auaut.eval(iupModule.£iupdo.£iupo_cd); 
					auaModule.£auacs.clear();
					auaModule.£auac1(); 
					auaModule.£auaop.eval("O2"); 
					auaModule.£auac2(); 
					if(auaModule.£auarc.eq(BLANKS)){ 
						currentUte.movel(iupModule.£iupdo.£iupo_cd,true);
						addute();
						// already added: the WFUTE_01 check is skipped
						continue;
					}
				}
				if(wffDs.t$wffd.ne(BLANKS)){ 
					
					// The whole parameter block is replaced by a VER.ASS request that pairs the
					// record key f2impe with the user code; WFUTE_01 answers through £uibk6.
					savedUib.eval(uibModule.£uibds); 
					uibModule.£uibds.clear();
					uibModule.£uibds.£uibme.eval("VER.ASS"); 
					uibModule.£uibds.£uibt1.eval("F2"); 
					uibModule.£uibds.£uibp1.eval(BLANKS); 
					uibModule.£uibds.£uibk1.eval(wfimpe.f2impe); 
					uibModule.£uibds.£uibt2.eval("UP"); 
					uibModule.£uibds.£uibp2.eval(""); 
					uibModule.£uibds.£uibk2.eval(iupModule.£iupdo.£iupo_cd); 
					uibModule.£uibds.£uibd1.eval(wfimpe); 
					qRPJ.qCall("WFUTE_01",new QData[]{ //CALL WFUTE_01
							uibModule.£uibds}, 
							qRPJ.qIN.get(37) //(Ind. 37)
					); 
					if(uibModule.£uibds.£uibk6.ne(BLANKS)){ 
						currentUte.movel(iupModule.£iupdo.£iupo_cd,true);
						addute();
					} else{ 
					}
					// Restoring is required because the outer caller's mode, keys and record are
					// still read later in lis and after it returns.
					uibModule.£uibds.eval(savedUib); 
				}
				}
				}
			}
		}
		if(wffDs.t$wffb.ne(BLANKS)){ 
			// Adds the order owner only when the chain by f2nord finds a WFORTE0L row; otherwise
			// this source adds nothing.
			wforter.chain(wfimpe.f2nord); 
			if(qRPJ.qFound(wforter).b()){ 
				currentUte.eval(wforter.get().f1cdow);
				addute();
			}
		}
		if(wffDs.t$wffc.ne(BLANKS)){ 
			
			// Only £uibd1, £uibme and the key fields are overwritten here, so the caller's other
			// fields reach WFUTE_01 unchanged.
			savedUib.eval(uibModule.£uibds);  
			uibModule.£uibds.£uibd1.clear();
			uibModule.£uibds.£uibme.eval("LIS"); 
			uibModule.£uibds.£uibt1.eval("F2"); 
			uibModule.£uibds.£uibp1.eval(BLANKS); 
			uibModule.£uibds.£uibk1.eval(wfimpe.f2impe); 
			qRPJ.qCall("WFUTE_01",new QData[]{ //CALL WFUTE_01
					uibModule.£uibds}, 
					qRPJ.qIN.get(37) //(Ind. 37)
			); 
			uteListFromFile.movea(uibModule.£uibds.£uibd1,true);
			// Walks from element 1 until the first *HIVAL. For example, a returned list
			// "U1","U2",*HIVAL adds U1 and U2, and addute drops any that are already present.
			for(uteIndex.eval(1);qRPJ.qRunnable() && !uteListFromFile.get(uteIndex).eq(HIVAL);uteIndex.plus(1)){ 
				currentUte.eval(uteListFromFile.get(uteIndex));
				addute();
			}
			uibModule.£uibds.eval(savedUib); 
		}
		if(wffDs.t$wfff.ne(BLANKS)){ 
			// Only the first character of flag f is used, as the suffix of the aggregate program
			// name.
			aggSuffix.movel(wffDs.t$wfff,true);
			pgmagg();
		}
		// Sorting after all sources have run returns the codes in ascending order, with the unused
		// *HIVAL slots last.
		uteList.sorta(); 
		uibModule.£uibds.£uibd1.movea(uteList,true);
	}
	/**
	 * Searches uteList from index 1 for currentUte and appends it only when it is absent. For
	 * example, with count 2 holding A and B, adding B changes nothing and adding C stores it in
	 * slot 3.
	 */
	public void addute(){
		
		lookupIndex.eval(1); 
		uteList.qLookup(currentUte,lookupIndex, qRPJ.qIN.get(50));
		if(!uteList.qFound().b()){ 
			
			uteCount.plus(1);
			uteList.get(uteCount).eval(currentUte); 
		} else{ 
		}
	}
	/**
	 * Hands the current list to WFUTE_02 plus the suffix in LIS mode, lets that program change it,
	 * then reads it back and restores the caller's mode.
	 */
	public void pgmagg(){
		
		aggregateProgram.clear(); 
		// For example, suffix "X" gives "WFUTE_02X", which is nine characters and fits the
		// ten-character field.
		aggregateProgram.eval(new StringBuilder().append("WFUTE_02").append(aggSuffix.s()).toString()); 
		uibModule.£uibds.£uibd1.movea(uteList,true);
		savedMode.movel(uibModule.£uibds.£uibme,true);
		uibModule.£uibds.£uibme.eval("LIS"); 
		
		if(lastFailedPgm.ne(aggregateProgram)){ 
			
			
			try {qRPJ.qCall(aggregateProgram.s(),new QData[]{
					uibModule.£uibds});
			}catch(OperatingSystemMessageException e3){
				switch(e3.getMessageName()){
				// Message 00211 only records the name, so later calls to that program are skipped.
				// Any other message is thrown again to the caller.
				case "00211":
					lastFailedPgm.movel(aggregateProgram);
					break;
					default: throw e3;
				}
			}
		} else{ 
		}
		// When the call is skipped or fails with 00211, £uibd1 still holds the list written just
		// above, so uteList comes back unchanged.
		uteList.movea(uibModule.£uibds.£uibd1,true);
		uibModule.£uibds.£uibme.movel(savedMode,true);
	}

	/**
	 * Looks up the J/T01 attribute of the user in £uibk2 to get userUte, and answers "1" in £uibk6
	 * only if lis would list that user; every early exit answers blank.
	 */
	public void ver(){ 

		
		
		oavModule.£oavfu.movel("ATT",true);
		oavModule.£oavme.movel("V",true);
		oavModule.£oavt1.movel("UP",true);
		oavModule.£oavp1.movel("",true);
		oavModule.£oavc1.movel(uibModule.£uibds.£uibk2,true);
		oavModule.£oavlc.eval("Y"); 
		oavModule.£oavat.eval("J/T01"); 
		oavModule.£oav();
		
		userUte.movel(oavModule.£oavov,true);
		company.clear(); 
		company.eval(uibModule.£uibds.£uibme.qSubst(5,3));
		impeCode.clear(); 
		
		
		// No WFF element means no list, so the answer is blank at once.
		if(wfimpe.f2fl24.eq(BLANKS)){ 
			
			uibModule.£uibds.£uibk6.eval(BLANKS); 
			qRPJ.qJump(TAG.G9VER);
		} else if(!wfimpe.f2fl23.eq("1") && !wfimpe.f2fl23.eq("2") || !company.eq("ATT")){ 
		if((wfimpe.f2fl23.eq(" ") || wfimpe.f2fl23.eq("3")) && company.eq("DIS")){ 
			uibModule.£uibds.£uibk6.eval(BLANKS); 
			qRPJ.qJump(TAG.G9VER);
		} else{ 
		}
		} else{ 
			uibModule.£uibds.£uibk6.eval(BLANKS); 
			qRPJ.qJump(TAG.G9VER);
			
		}
		
		// lis also overwrites £uibd1 with the built list, so the caller gets the list back along
		// with the £uibk6 answer.
		lis(); 
		uteIndex2.eval(1);
		uteList.qLookup(userUte,uteIndex2, qRPJ.qIN.get(50));
		
		if(!uteList.qFound().b()){ 
			
			uibModule.£uibds.£uibk6.eval(BLANKS); 
		} else{ 
			
			uibModule.£uibds.£uibk6.eval("1"); 
		}
		qRPJ.qLabel(TAG.G9VER);
	}
	
	
	/**
	 * A non-blank £uibd1 is taken as the whole record image; otherwise £uibk1 (left-aligned) is
	 * used as the key to read WFIMPE0L.
	 */
	public void imp1(){ 
		if(uibModule.£uibds.£uibd1.ne(BLANKS)){ 
			wfimpe.eval(uibModule.£uibds.£uibd1);
			
			impeCode.eval(wfimpe.f2impe);
		} else{ 
			
			impeCode.movel(uibModule.£uibds.£uibk1,true);
			
			wfimper.chain(impeCode); 
			if(qRPJ.qFound(wfimper).b()){  
			} else{ 
				// record not found: the main jumps to its end
				gotoTarget.eval("G9MAIN"); 
				return;
			}
		}
	}
	
	
	/**
	 * Loads the translated texts only when ££b£2i is non-blank, then runs both initialisations of
	 * the jax module.
	 */
	public void £inizi(){
		if(bua3Module.b£2$ds.££b£2i.ne(BLANK)){
			£iniztr();
		}
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}
	
	/**
	 * Asks the aaB module to translate the txt array for this program into the language in ££b£2i;
	 * the texts are passed in and read back through £a£bio.
	 */
	public void £iniztr(){
		aaBModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aaBModule.£a£bdsi.£a£bi_me.eval(BLANKS);
		aaBModule.£a£bdsi.£a£bi_al.eval(BLANKS);
		
		aaBModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		
		aaBModule.£a£bdsi.£a£bi_co.eval(programId);
		
		aaBModule.£a£bdsi.£a£bi_li.eval(bua3Module.b£2$ds.££b£2i);
		aaBModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aaBModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aaBModule.£a£bdsi.£a£bi_d2.eval(BLANKS);
		aaBModule.£a£bdsi.£a£bi_d3.eval(BLANKS);
		aaBModule.£a£bdsi.£a£bi_d4.eval(BLANKS);
		aaBModule.£a£bio.eval(txt);
		// Passes the number of text elements, which is 20 as declared for txt.
		aaBModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aaBModule.£a£b();
		txt.eval(aaBModule.£a£bio);
	}
	
	public void £jax_log(){
		
	}
	
	
	public static enum TAG{G9VER,G9MAIN,
	}
	@Procedure(name="P_£P004")
	protected class ProcedureP004{
		@Inject private RPJProcedureSupport qPRO;
		@Inject private RPJDisplaySupport qDSP;
		
		@DataDef( length=10 )
		private QCharacter p004Function;
		@DataDef( length=10 )
		private QCharacter p004Type;
		@DataDef( length=5 )
		private QCharacter p004Message;
		@DataDef( length=1 )
		private QCharacter p004Result;
		/**
		 * Sends the message to B£P004 with function INF and type LCK. The result starts OFF, so it
		 * stays OFF unless the called program sets it.
		 */
		public QIndicator qExec(String msg){
		
			p004Function.eval("INF"); 
			p004Type.eval("LCK"); 
			p004Message.eval(msg);
			
			p004Result.eval(OFF); 
			
			qRPJ.qCall("B£P004",new QData[]{
					p004Function,
					p004Type,
					p004Message,
					p004Result
			});
			
			return qRPJ.qCast(p004Result);
		}
	}
	/**
	 * Overlays the first six bytes of the WFF element, one flag per byte. Any non-blank value
	 * switches its source on in lis: a authority, b order owner, c WFUTE_01 list, d WFUTE_01
	 * check, e all scanned users, f aggregate program suffix.
	 */
	public static class WFF$DS extends QDataStructWrapper{
		private static final long serialVersionUID = 1L;
		@DataDef( length=1 )
		@Overlay( position=1 ) 	public QCharacter t$wffa; //001:0
		@DataDef( length=1 )
		@Overlay( position=2 ) 	public QCharacter t$wffb; //002:0
		@DataDef( length=1 )
		@Overlay( position=3 ) 	public QCharacter t$wffc; //003:0
		@DataDef( length=1 )
		@Overlay( position=4 ) 	public QCharacter t$wffd; //004:0
		@DataDef( length=1 )
		@Overlay( position=5 ) 	public QCharacter t$wffe; //005:0
		@DataDef( length=1 )
		@Overlay( position=6 ) 	public QCharacter t$wfff; //006:0
		public WFF$DS(){
		}
	}

}
