/*
 * Answers a request whose method code, read from uib.£uibds.£uibme, picks one of four handlers.
 * Each handler replies by setting jax.£jaxdsgen.£jaxcp to an XML action fragment and then calling
 * jax.£jax_add. _main wraps the chosen handler between imp0 and fin0, so the jax start and end
 * calls run even when the code matches none of DINIMP, SETDIN, SCEWL or CLOSCH. In that case
 * nothing else is emitted. SETDIN stores an oav result in the field ultdic, and the DINIMP path
 * for type ESE compares a fresh oav result against that stored value to choose between Refresh and
 * Close.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G00;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFD;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFSER_11")
public class WFSER_11 extends RPJProgram
{
	private static final long	serialVersionUID	= 1L;
														
	@Inject
	private RPJProgramSupport	qRPJ;
														
	@Inject
	private RPJDisplaySupport	qDSP;
														
	@Inject
	protected ua3MUB			mub;

	@Inject
	private ua3Bua3				bua3;

	@Inject
	private ua3JAX				jax;

	@Inject
	private ua3K04				k04;

	@Inject
	private ua3G61				g61;

	@Inject
	private ua3UI				ui;

	@Inject
	private ua3JA				ja;

	@Inject
	private ua3UIB				uib;

	@Inject
	private ua3UIC				uic;

	@Inject
	private ua3G96				g96;

	@Inject
	private ua3J15				j15;

	@Inject
	private ua3DMS				dms;

	@Inject
	private ua3DEC				dec;

	@Inject
	private ua3FUN				fun;

	@Inject
	private ua3OAV				oav;

	@Inject
	private ua3RITES			rites;

	@Inject
	private ua3G00				g00;

	@Inject
	private ua3WFD				wfd;

	protected transient QKSDataSet<WFIMPE0L>	wfimper;

	protected transient QKSDataSet<WFIMPE1L>	wfimpe1;

												@DataDef(length=10, value="WFSER_11  ")
												private QCharacter mbName;
																							@DataDef(length=10, value="JASRC     ")
																							private QCharacter fiName;
																																							@DataDef(dimension=20, length=80, values={"F(EXD;JATRE_18C;) 1(F2;;", 
												"2(MB;SCP_SCH;F2_ESEEMU)", 
												"F(EXB;*SCO;) 2(MB;SCP_SCH;WFLSTWRK) 4(;;UTE) P(ORD(", 
												") UTE(", 
												"))"})
												private QArray<QCharacter> cmd;
																																																				@DataDef(length=30000)
																																																				private QCharacter xxcmd;
																																																																																@DataDef(length=31000)
																																																																																private QCharacter savuib;
																																																																																																																private WFIMPE0L wfimpe;
																																																																				private WFORTE0L wforte;
																																																																																																																																												@DataDef(length=10)
																																																																																																																																												private QCharacter ultdic;
																																																																																																																																																											@DataDef(length=3)
																																																																																																																																																											private QCharacter tip;
																																																																																																																																																																						@DataDef(length=1)
																																																																																																																																																																						private QCharacter ref;
																																																																																																																																																																												@DataDef(length=10)
																																																																																																																																																																												private QCharacter kkimpe;
																																																																																																																																																																																							@DataDef(length=10)
																																																																																																																																																																																							private QCharacter newdic;

																																																																																																																																																																																																							public enum TAG {
																																																																																																																																																																																																								G9MAIN
																																																																																																																																																																																																							};

	/**
	 * Exposes these five structures as the program's entry parameters. The handlers read £uibme,
	 * £uibk1 and £uibpa from the first of them, uib.£uibds.
	 */
	@Entry
	public QData[] _params()
	{
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	@Main
	public void _main()
			{

		imp0( );


		// Only the first matching code runs, and the match is against the whole £uibme value. An
		// unknown or blank code falls straight through to fin0.
		if(uib.£uibds.£uibme.eq("DINIMP")){
			fdinimp( );
		}else{
			if(uib.£uibds.£uibme.eq("SETDIN")){
				fsetdin( );
			}else{
				if(uib.£uibds.£uibme.eq("SCEWL")){
					fscewl( );
				}else{
					if(uib.£uibds.£uibme.eq("CLOSCH")){
						fclosch( );
					}
				}
			}
		}



		// Runs on every path, including when no handler matched, so it always pairs with the imp0
		// call at the start of _main.
		fin0( );
		qRPJ.qLabel(TAG.G9MAIN);

		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);}

	/**
	 * Calls oav twice in a row. The first call uses function CLO with a blank method, and the
	 * second runs function ATT, method V, for an F2 object keyed by £uibk1 with attribute J/A02.
	 * Its result £oavov is kept in ultdic, which only this method writes, as the reference value
	 * that fdinava later compares against.
	 */
	public void fsetdin(){
		oav.£oavfu.eval("CLO");
		oav.£oavme.eval(RPJProgramSupport.Specials.BLANKS);
		oav.£oav( );
		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval("F2");
		oav.£oavp1.eval(RPJProgramSupport.Specials.BLANKS);
		oav.£oavc1.eval(uib.£uibds.£uibk1);
		oav.£oavat.eval("J/A02");
		oav.£oav( );
		// Left-aligns the result into the ten-character ultdic, so a later le comparison with
		// newdic compares values of the same shape.
		ultdic.movel(oav.£oavov, true);}

	/**
	 * Handles DINIMP by deciding which XML action to send back for the record whose key is £uibk1.
	 * When the keyed read finds no record, no action is emitted at all.
	 */
	public void fdinimp(){

		tip.clear(  );
		ref.clear(  );
		// The first three characters of £uibpa give the type and the fourth gives the flag. For
		// example, a £uibpa starting with "EXT1" gives tip "EXT" and ref "1". Both fields are
		// cleared first, so a short £uibpa leaves no leftover characters from an earlier call.
		tip.eval(uib.£uibds.£uibpa.qSubst(1, 3));
		ref.eval(uib.£uibds.£uibpa.qSubst(4, 1));
		kkimpe.movel(uib.£uibds.£uibk1, true);
		// Keyed read on the key built from £uibk1. The type checks below run only when qFound
		// reports a hit.
		wfimper.chain(kkimpe);
		if(qRPJ.qFound(wfimper).b()){
			if(tip.eq("ESE")){
				fdinava( );
			}else{
				if(tip.eq("FZS")){
					// The reply is sent as two fragments. The first opens Actions and adds an
					// Execute action carrying the trimmed f2impe of wfimpe. The second adds Close
					// and ends Actions. The order of the two £jax_add calls must stay as it is, or
					// the XML is not well formed.
					jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Execute\" Exec=\"A(WFESE_01;IMP;POST) 1(F2;;" + wfimpe.f2impe.qTrim( ).s() + ")\" />");
					jax.£jax_add();
					jax.£jaxdsgen.£jaxcp.eval("<Action Type=\"Close\" />" + "</Actions>");
					jax.£jax_add();
				}else{
					if(tip.eq("RIA")){
						jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Close\" /></Actions>");
						jax.£jax_add();
					}else{
						// By this point the type is known not to be ESE, FZS or RIA. Any type
						// other than EXT gets Refresh, and EXT gets Refresh only when ref is "1".
						// For example, "EXT2" emits nothing.
						if((tip.ne("EXT")) ||((ref.eq("1")))){
							jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Refresh\" /></Actions>");
							jax.£jax_add();
						}
					}
				}
			}
		}}

	/**
	 * Runs the same oav ATT call as fsetdin, but without the CLO call first, and holds the new
	 * result in newdic. Refresh is sent only when newdic is not greater than ultdic and f2fl16 is
	 * blank, or f2fl16 is "2" while mub.£inzds.£inzjt is not "I". Every other case, including
	 * newdic greater than ultdic, sends Close.
	 */
	public void fdinava(){

		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval("F2");
		oav.£oavp1.eval(RPJProgramSupport.Specials.BLANKS);
		oav.£oavc1.eval(uib.£uibds.£uibk1);
		oav.£oavat.eval("J/A02");
		oav.£oav( );
		newdic.movel(oav.£oavov, true);
		// Example: with newdic equal to ultdic, f2fl16 "2" and £inzjt "I", this test fails. The
		// code then moves to the next test, which also fails because f2fl16 is not "1", so Close
		// is sent.
		if(((newdic.le(ultdic)) &&(((wfimpe.f2fl16.eq(RPJProgramSupport.Specials.BLANKS)) ||((wfimpe.f2fl16.eq("2")) &&(mub.£inzds.£inzjt.ne("I"))))))){
			jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Refresh\" /></Actions>");
			jax.£jax_add();
		}else{
			if(((newdic.le(ultdic)) &&(wfimpe.f2fl16.eq("1")))){
				jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Close\" /></Actions>");
				jax.£jax_add();
			}else{
				jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Close\" /></Actions>");
				jax.£jax_add();
			}
		}}

	/**
	 * Calls g00 with function OUT, a blank method, ts set to "WFESE_01" and re set to £uibk1. It
	 * then always sends Close, whatever the g00 call did.
	 */
	public void fscewl(){
		g00.£g00fu.eval("OUT");
		g00.£g00me.eval(RPJProgramSupport.Specials.BLANKS);
		g00.£g00da.£g00ts.eval("WFESE_01");
		g00.£g00da.£g00re.eval(uib.£uibds.£uibk1);
		g00.£g00( );
		jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Close\"/></Actions>");
		jax.£jax_add();
	}
	/**
	 * Handles CLOSCH with nothing but a Close action.
	 */
	public void fclosch(){

		jax.£jaxdsgen.£jaxcp.eval("<Actions><Action Type=\"Close\"/></Actions>");
		jax.£jax_add();}

	public void imp0()
	{
		jax.£jax_imp0();
	}

	public void fin0()
	{
		jax.£jax_fin0();
	}

	public void £jax_log()
	{
	}

	/**
	 * Runs the jax setup calls, £jax_inzp first and then £jax_inz.
	 */
	public void £inizi()
	{
		bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANKS);
		jax.£jax_inzp();
		jax.£jax_inz();
	}
}
