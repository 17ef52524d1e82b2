/*
 * Returns, in uib.£uibds.£uibd1, an XML list built from the transitions that the wfa module loads
 * for the object given by £uibt1, £uibp1 and £uibk1. Only type "F1" is handled. For any other
 * type, £uibd1 is left cleared. fmap resets wfa and asks it for the list. It then adds an opening
 * tag, one element for each entry of wfa.dstran up to wfa.$tra, and a closing tag through
 * jax.£jax_add. Finally it copies the jax buffer £jaxbf into £uibd1.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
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
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFSER_12")
public class WFSER_12 extends RPJProgram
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
	private ua3WFA				wfa;

	@Inject
	private ua3G40				g40;

	@Inject
	private ua3AUA				aua;

						@DataDef(length=10, value="WFSER_12  ")
						private QCharacter mbName;
															@DataDef(length=10, value="JASRC     ")
															private QCharacter fiName;
																												private WFIMPE0L wfimpe;
																																			/**
																																			 * The array is read one-based by fmap. Entry 1 opens
																																			 * the list, entry 2 starts each element up to its Id
																																			 * attribute value, and entry 3 closes the list. Each
																																			 * entry is trimmed before use, so the padding to 80
																																			 * characters never reaches the XML.
																																			 */
																																			@DataDef(dimension=20, length=80, values={"<Transizioni>",
	"<Transizione Id=\"",
	"</Transizioni>"})
	private QArray<QCharacter> lblxml;
											/**
											 * Five-digit packed counter for fmap's loop, so the
											 * loop can only index entries 1 through 99999.
											 */
											@DataDef(precision=5, packed=true)
											private QDecimal pb;
																		@DataDef(length=2)
																		private QCharacter xuibt1;
																													@DataDef(length=10)
																													private QCharacter xuibp1;
																																								@DataDef(length=15)
																																								private QCharacter xuibk1;
																																																			@DataDef(length=2)
																																																			private QCharacter xuibt2;
																																																										@DataDef(length=10)
																																																										private QCharacter xuibp2;
																																																																					@DataDef(length=15)
																																																																					private QCharacter xuibk2;
																																																																											@DataDef(length=2)
																																																																											private QCharacter xuibt3;
																																																																																						@DataDef(length=10)
																																																																																						private QCharacter xuibp3;
																																																																																																					@DataDef(length=15)
																																																																																																					private QCharacter xuibk3;
																																																																																																											@DataDef(length=30000)
																																																																																																											private QCharacter xuibd1;

																																																																																																																			public enum TAG {
																																																																																																																				G9MAIN
																																																																																																																			};

	/**
	 * Same five entry parameters as the other service programs. The object to look up comes from
	 * £uibt1, £uibp1 and £uibk1 in uib.£uibds, and the result goes back in its £uibd1.
	 */
	@Entry
	public QData[] _params()
	{
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	@Main
	public void _main()
			{
				jax.£jaxns.eval("1");
	// Both the reply field and the jax buffer are cleared before any work. This way the final copy
	// into £uibd1 holds only this call's XML, and a non-F1 request returns an empty £uibd1.
	uib.£uibds.£uibd1.clear(  );
	jax.£jaxdscoda.£jaxbf.clear(  );
	if(uib.£uibds.£uibt1.eq("F1")){
		fmap( );
	}
	qRPJ.qLabel(TAG.G9MAIN);
	qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);}

	/**
	 * Makes two wfa calls in order. The first uses function LR with a blank method. The second
	 * uses function MEM, method SIT, with the object's type, parameter and key in £wfaia, £wfaib
	 * and £wfaic. The second call is the one whose $tra and dstran the loop reads.
	 */
	public void fmap(){
		wfa.£wfafu.movel("LR", true);
		wfa.£wfame.movel(RPJProgramSupport.Specials.BLANKS, true);
		wfa.£wfa( );
		wfa.£wfafu.movel("MEM", true);
		wfa.£wfame.movel("SIT", true);
		wfa.£wfadi.£wfaia.eval(uib.£uibds.£uibt1);
		wfa.£wfadi.£wfaib.eval(uib.£uibds.£uibp1);
		wfa.£wfadi.£wfaic.eval(uib.£uibds.£uibk1);
		wfa.£wfams.eval(RPJProgramSupport.Specials.BLANKS);
		wfa.£wfa( );
		jax.£jaxdsgen.£jaxcp.eval(lblxml.get(1).qTrim( ));
		jax.£jax_add();
		// One XML element per transition found by the workflow module
		pb.clear(  );
		pb.eval(1);
		// Stops either after wfa.$tra entries or when qRunnable turns false. If $tra is zero, the
		// loop body never runs and only the opening and closing tags are sent.
		while((qRPJ.qRunnable()) &&(pb.le(wfa.$tra))){
			wfa.dstran.get(pb);
			// Each element gets Id from the entry's trimmed xtctra and Imp from its trimmed
			// xtimpe. For example, with $tra = 2 this runs twice, so the reply is made of four
			// £jax_add calls in all.
			jax.£jaxdsgen.£jaxcp.eval(lblxml.get(2).qTrim( ).s() + wfa.dstran.current().xtctra.qTrim( ).s() + "\" Imp=\"" + wfa.dstran.current().xtimpe.qTrim( ).s() + "\" />");
			jax.£jax_add();
			pb.eval(Integer.valueOf(pb.i() + 1 ));
		}
	jax.£jaxdsgen.£jaxcp.eval(lblxml.get(3).qTrim( ));
	jax.£jax_add();
	// Runs only after the closing tag is added, so £uibd1 receives the complete list.
	uib.£uibds.£uibd1.eval(jax.£jaxdscoda.£jaxbf);
	}

	/**
	 * Runs the jax setup calls, £jax_inzp first and then £jax_inz.
	 */
	public void £inizi()
	{
		jax.£jax_inzp();
		jax.£jax_inz();
	}

	public void £jax_log()
	{
	}
}
