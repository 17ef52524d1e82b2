package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Bua3.gen.ua3PCT;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO07A")
public class V5DO07A extends RPJProgram {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3PCT £Pct;


	// ===== Program tag names (enum) =====

	public enum TAG {G9CTF2, G9CTF1, G9SETL, S1GEF0, G9GEF2, G9PARO, S1GEF1, G9GEF3, G9GEF4, G9GEF0, G9GEF1, G9CTF4, G9CTF3, S1GEF4, S1GEF2, S1GEF3}

	// ===== Program data fields =====

	@DataDef(dimension=100, length=62)
	private QArray<QCharacter> $st;

	@DataDef(dimension=100, length=62)
	private QArray<QCharacter> $sr;

	@DataDef(dimension=100, length=62)
	private QArray<QCharacter> $tr;

	@DataDef(dimension=9, length=6)
	private QArray<QCharacter> u$s;

	@DataDef(initialized=true, length=300)
	private ua3MDVTO £mdvto;

	@DataDef(length=300)
	private uc7PRZQ1 çprzq1;

	@DataDef(length=300)
	private uc7PRZQ2 çprzq2;

	@DataDef(length=300)
	private uc7PRZQ3 çprzq3;

	private QIndicator exit;

	@DataDef(length=10)
	private QCharacter ctpute;

	private DSXua3C dsx£c;

	private DSXua3S dsx£s;

	@DataDef(length=100)
	private V5D$DS v5d$ds;

	@DataDef(length=100)
	private V51$DS v51$ds;

	@DataDef(length=100)
	private Bua3Q$DS b£q$ds;

	@DataDef(length=1)
	@Overlay(position=300)
	private QCharacter u$sche;

	/**
	 * The overlays must stay contiguous: 301 + 3×6 = 319 where u$ad starts, 319 + 3×8 = 343, then
	 * 346, 349, 349 + 3×2 = 355, and u$dp ends at 384. Changing one length shifts every later
	 * position.
	 */
	@DataDef(dimension=3, length=6)
	@Overlay(position=301)
	private QArray<QCharacter> u$nc;

	@DataDef(dimension=3, length=8)
	@Overlay(position=319)
	private QArray<QCharacter> u$ad;

	@DataDef(dimension=3, length=1)
	@Overlay(position=343)
	private QArray<QCharacter> u$to;

	@DataDef(dimension=3, length=1)
	@Overlay(position=346)
	private QArray<QCharacter> u$sp;

	@DataDef(dimension=3, length=2)
	@Overlay(position=349)
	private QArray<QCharacter> u$dc;

	@DataDef(dimension=3, length=10)
	@Overlay(position=355)
	private QArray<QCharacter> u$dp;

	@DataDef(length=50)
	@Overlay(position=401)
	private QCharacter upctca;

	@DataDef(length=30)
	@Overlay(position=451)
	private QCharacter upctnf;

	@DataDef(length=1)
	@Overlay(position=481)
	private QCharacter upctas;

	@DataDef(length=6)
	@Overlay(position=482)
	private QCharacter upctta;

	@DataDef(length=2)
	@Overlay(position=488)
	private QCharacter upctsd;

	@DataDef(length=2)
	@Overlay(position=490)
	private QCharacter upctsp;

	@DataDef(length=1)
	@Overlay(position=492)
	private QCharacter upctst;

	@DataDef(length=50)
	@Overlay(position=501)
	private QCharacter u$ints;

	@DataDef(length=10)
	@Overlay(position=551)
	private QCharacter u$clut;

	@DataDef(length=1)
	@Overlay(position=571)
	private QCharacter u$node;

	@DataDef(length=1)
	@Overlay(position=572)
	private QCharacter u$tist;

	@DataDef(length=1)
	@Overlay(position=573)
	private QCharacter u$tpvs;

	@DataDef(length=10)
	@Overlay(position=574)
	private QCharacter u$valo;

	@DataDef(length=6)
	@Overlay(position=584)
	private QCharacter u$mapn;

	@DataDef(length=1)
	@Overlay(position=590)
	private QCharacter u$form;

	@DataDef(length=1)
	@Overlay(position=591)
	private QCharacter u$peri;

	@DataDef(length=3)
	@Overlay(position=592)
	private QCharacter u$tdoc;

	@DataDef(length=1)
	@Overlay(position=595)
	private QCharacter u$ntt2;

	@DataDef(length=1)
	@Overlay(position=596)
	private QCharacter u$ntr2;

	@DataDef(precision=3, packed=true)
	private QDecimal j;

	@DataDef(precision=3, packed=true)
	private QDecimal j1;

	@DataDef(precision=3, packed=true)
	private QDecimal xposqs;

	@DataDef(precision=3, packed=true)
	private QDecimal xposq3;

	@DataDef(length=2)
	private QCharacter aaa002;

	@DataDef(length=10)
	private QCharacter ççfies;

	// ===== Program =====

	/**********************************************************/
	/* Aggiungo corrispondenze a campi Testata                */
	/**********************************************************/
	public void aggsct()
	    {
		/* inizializzo contatore */
		j.eval(Integer.valueOf(1));
		/* ciclo da 1 a 50 */
		while(qRPJ.qRunnable() && j.le(Integer.valueOf(50)))
		{
			// Handles entries 1 to 50 of $st and stops early once qRunnable turns false. A CN
			// entry is written back even when no field name matches; the TA entry T§TMOD gets
			// t$v5ds appended with no blank.
			dsx£c.movel((QString)$st.get(j));
			if(dsx£c.£cdecc.eq("CN"))
			{
				if(dsx£c.£ccamp.eq("T§CDCL"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else
				if(dsx£c.£ccamp.eq("T§CDCC"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else
				if(dsx£c.£ccamp.eq("T§CODS"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d1, true);
				}
				else
				if(dsx£c.£ccamp.eq("T§CODF"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d3, true);
				}
				else
				if(dsx£c.£ccamp.eq("T§VET1") || dsx£c.£ccamp.eq("T§VET2"))
				{
					dsx£c.£cdecp.movel(v51$ds.t$v51m, true);
				}

				$st.get(j).movel(dsx£c);

			}

			if(dsx£c.£cdecc.eq("TA"))
			{
				if(dsx£c.£ccamp.eq("T§TMOD"))
				{
					dsx£c.£cdecp.cat(v5d$ds.t$v5ds, Integer.valueOf(0));
					$st.get(j).movel(dsx£c);
				}
			}
			j.plus(Integer.valueOf(1));
		};
	}

	/**********************************************************/
	/* Aggiungo corrispondenze a campi Riga                   */
	/**********************************************************/
	public void aggscr()
	    {

		/* inizializzo contatore */
		j.eval(Integer.valueOf(1));
		/* ciclo da 1 a 50 */
		while(qRPJ.qRunnable() && j.le(Integer.valueOf(50)))
		{

			// Same pattern on $sr with the row names only: R§CDCL, R§CODS and R§TRIG.
			dsx£c.movel((QString)$sr.get(j));
			if(dsx£c.£cdecc.eq("CN"))
			{
				if(dsx£c.£ccamp.eq("R§CDCL"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else if(dsx£c.£ccamp.eq("R§CODS"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d1, true);
				}
				$sr.get(j).movel(dsx£c);
			}

			if(dsx£c.£cdecc.eq("TA"))
			{
				if(dsx£c.£ccamp.eq("R§TRIG"))
				{
					dsx£c.£cdecp.cat(dsx£c.£cdecp, v5d$ds.t$v5ds, Integer.valueOf(0), true);
					$sr.get(j).movel(dsx£c);
				}
			}
			j.plus(Integer.valueOf(1));
		};
	}

	/**********************************************************/
	/* Aggiungo corrispondenze a  campi Intestazione e Riga   */
	/**********************************************************/
	public void aggtri()
	    {
		/* inizializzo contatore */
		j.eval(Integer.valueOf(1));
		/* ciclo da 1 a 50 */
		while(qRPJ.qRunnable() && j.le(Integer.valueOf(50)))
		{
			// Handles both header and row names on $tr, the table read in mode 4.
			dsx£c.movel((QString)$tr.get(j));
			if(dsx£c.£cdecc.eq("CN"))
			{
				if(dsx£c.£ccamp.eq("R§CDCL"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else if(dsx£c.£ccamp.eq("R§CODS"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d1, true);
				}
				else if(dsx£c.£ccamp.eq("T§CDCL"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else if(dsx£c.£ccamp.eq("T§CDCC"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d2, true);
				}
				else if(dsx£c.£ccamp.eq("T§CODS"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d1, true);
				}
				else if(dsx£c.£ccamp.eq("T§CODF"))
				{
					dsx£c.£cdecp.movel(v5d$ds.t$v5d3, true);
				}
				else if(dsx£c.£ccamp.eq("T§VET1") || dsx£c.£ccamp.eq("T§VET2"))
				{
					dsx£c.£cdecp.movel(v51$ds.t$v51m, true);
				}

				$tr.get(j).movel(dsx£c);
			}

			if(dsx£c.£cdecc.eq("TA"))
			{
				if(dsx£c.£ccamp.eq("T§TMOD"))
				{
					dsx£c.£cdecp.cat(dsx£c.£cdecp, v5d$ds.t$v5ds, Integer.valueOf(0), true);
					$tr.get(j).movel(dsx£c);
				}

				if(dsx£c.£ccamp.eq("R§TRIG"))
				{
					dsx£c.£cdecp.cat(dsx£c.£cdecp, v5d$ds.t$v5ds, Integer.valueOf(0), true);
					$tr.get(j).movel(dsx£c);
				}
			}
			j.plus(Integer.valueOf(1));
		};
	}

	/**********************************************************/
	/* Imposto i campi della LDA per la stampa                */
	/**********************************************************/
	public void setlda()
	    {
		/* Set generali valori campi */
		u$tpvs.movel(£mdvto.w$tpvs, true);
		u$tdoc.movel(£mdvto.w$tdoc, true);
		u$tist.movel(£mdvto.w$tist, true);
		u$ints.movel(£mdvto.w$ints, true);
		u$clut.movel(£mdvto.w$clut);
		upctca.movel(£Pct.£pctca);
		upctnf.movel(£Pct.£pctnf);
		upctas.movel(£Pct.£pctas);
		upctta.movel(£Pct.£pctta);
		upctsd.movel(£Pct.£pctsd);
		upctsp.movel(£Pct.£pctsp);
		upctst.movel(£Pct.£pctst);
		((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£udmbr.movel(ççfies);
		/* Set valorizzazione campi modalita 1 */
		if(£mdvto.w$tist.eq("1"))
		{
			u$form.movel(£mdvto.w$for1, true);
			u$node.movel(£mdvto.w$nod1);
			u$sche.movel(£mdvto.w$sch1);
			u$valo.movel(£mdvto.wçval1);
			u$peri.movel(£mdvto.w$s1pe);
		}

		/* Set valorizzazione campi modalita 2 */
		else
		if(£mdvto.w$tist.eq("2"))
		{
			// Mode 2 blanks u$peri explicitly, but u$sche, u$node and u$valo are not set and keep
			// what is already there.
			u$form.movel(£mdvto.w$for2, true);
			u$ntt2.movel(£mdvto.w$ntt2);
			u$ntr2.movel(£mdvto.w$ntr2);
			u$peri.movel(RPJProgramSupport.Specials.BLANKS);
		}

		/* Set valorizzazione campi modalita 3 */
		else
		if(£mdvto.w$tist.eq("3"))
		{
			u$sche.movel(£mdvto.w$sch3);
			u$node.movel(£mdvto.w$nod3);
			u$valo.movel(£mdvto.wçval3);
			u$peri.movel(£mdvto.w$s3pe);
		}

		/* Set valorizzazione campi modalita 4 */
		else
		if(£mdvto.w$tist.eq("4"))
		{
			u$sche.movel(£mdvto.w$sch4);
			u$node.movel(£mdvto.w$nod4);
			u$valo.movel(£mdvto.wçval4);
			u$peri.movel(£mdvto.w$s4pe);
			u$ntt2.movel(£mdvto.w$ntt2);
			u$ntr2.movel(£mdvto.w$ntr2);
		}

		/* SET MAPPA PAGINA */
		u$mapn.move("999999");
		/* SET SEQUENCE */
		j.eval(Integer.valueOf(1));
		// Only the first 3 of the 9 u$s entries are read, matching the 3-element u$nc, u$ad, u$to,
		// u$sp, u$dc and u$dp arrays.
		while(qRPJ.qRunnable() && j.le(Integer.valueOf(3)))
		{
			/* sequenza vuota: riprendo la precedente */
			if(u$s.get(j).eq(RPJProgramSupport.Specials.BLANK) && j.gt(Integer.valueOf(1)))
			{
				// Copies cascade, so with entries 2 and 3 blank both repeat entry 1; a blank entry
				// 1 stays blank.
				j1.eval(j.qMinus(Integer.valueOf(1)));
				u$s.get(j).movel((QBufferedElement)u$s.get(j1));
			}
			dsx£s.movel((QString)u$s.get(j));
			// Modes 1 and 2 read the header table $st, mode 3 the row table $sr, mode 4 the
			// combined $tr. Any other w$tist leaves dsx£c as it was last loaded.
			if(!£mdvto.w$tist.eq("1") && !£mdvto.w$tist.eq("2"))
			{
				if(£mdvto.w$tist.eq("3"))
				{
					// £sncam indexes the 100-entry table directly, while the agg methods only
					// update entries 1 to 50.
					dsx£c.movel((QString)$sr.get(dsx£s.£sncam));
				}
				else if(£mdvto.w$tist.eq("4"))
				{
					dsx£c.movel((QString)$tr.get(dsx£s.£sncam));
				}
			}
			else
			{
				dsx£c.movel((QString)$st.get(dsx£s.£sncam));
			}
			if(dsx£c.£ctcam.ne("N"))
			{
				u$nc.get(j).movel(dsx£c.£ccamp);
			}
			else
			{
				// A numeric ("N") field is not used as a sequence name: its name replaces the
				// "999999" page map and the slot gets "$$N1". With several numeric sequences the
				// last one wins.
				u$mapn.movel(dsx£c.£ccamp);
				u$nc.get(j).movel("$$N1", true);
			}
			if(dsx£s.£sordi.eq("D"))
			{
				u$ad.get(j).movel("*DESCEND");
			}
			else
			{
				// The trailing blank fills the 8-character u$ad element.
				u$ad.get(j).movel("*ASCEND ");
			}
			u$to.get(j).movel(dsx£s.£stota);
			u$sp.get(j).movel(dsx£s.£snewp);
			u$dc.get(j).movel(dsx£c.£cdecc);
			u$dp.get(j).movel(dsx£c.£cdecp);
			j.plus(Integer.valueOf(1));
		}

		/* filtro di modalita testata */
		if(£mdvto.w$tist.eq("1") || £mdvto.w$tist.eq("2"))
		{
			£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANK);
			if(çprzq1.ne(RPJProgramSupport.Specials.BLANK))
			{
				£Mub.£przqs.movel(çprzq1, true);
			}
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.movel(£Mub.£przqs);
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.move(£Mub.£przqs);
		}

		/* filtro di modalita riga o mista: unisco i due filtri */
		if(£mdvto.w$tist.eq("3") || £mdvto.w$tist.eq("4"))
		{
			£Mub.£przqs.movel(RPJProgramSupport.Specials.BLANK);
			if(çprzq1.ne(RPJProgramSupport.Specials.BLANK))
			{
				£Mub.£przqs.movel(çprzq1, true);
				if(çprzq2.ne(RPJProgramSupport.Specials.BLANK))
				{
					// The "&" goes in only when both filters are set, so a filter given only in
					// çprzq2 is used alone.
					£Mub.£przqs.cat("&", Integer.valueOf(1));
				}
			}
			£Mub.£przqs.cat(£Mub.£przqs, çprzq2, Integer.valueOf(1), true);
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.movel(£Mub.£przqs);
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.move(£Mub.£przqs);
		}

		/* senza filtro imposto il filtro sul tipo documento */
		if(((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.eq(RPJProgramSupport.Specials.BLANK))
		{
			// With w$tdoc "ABC" mode 1 or 2 gives T§TDOC="ABC" and modes 3 and 4 give
			// R§TDOC="ABC"; £przq2 is then cleared.
			if(!£mdvto.w$tist.eq("1") && !£mdvto.w$tist.eq("2"))
			{
				if(£mdvto.w$tist.eq("3") || £mdvto.w$tist.eq("4"))
				{
					((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.movel("R§TDOC");
				}
			}
			else
			{
				((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.movel("T§TDOC");
			}
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.cat("=\"", Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.cat(£mdvto.w$tdoc, Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.cat("\"", Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.move(RPJProgramSupport.Specials.BLANK);
		}

		/* in modalita riga o mista lego testata e riga del documento */
		if(£mdvto.w$tist.eq("3") || £mdvto.w$tist.eq("4"))
		{
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("& T§TD", Integer.valueOf(1));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("OC", Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("=\"", Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat(£mdvto.w$tdoc, Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("\"", Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("& T§TD", Integer.valueOf(1));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("OC=", Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("R§TDOC", Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("& T§ND", Integer.valueOf(1));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("OC=", Integer.valueOf(0));
			((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.cat("R§NDOC", Integer.valueOf(0));
		}

		// The LDA keeps the filter in two fields, £przq1 loaded with movel and £przq2 with move;
		// here they are joined back into £przqs so the whole filter is handled as one string.
		£Mub.£przqs.cat(((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1,
				((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2, true);
		// The user exit runs before the third filter is added, so it receives only the first two
		// filters and the document-type clauses.
		exiute();
		/* accodo il terzo filtro se c'e' spazio */
		if(£mdvto.w$clut.ne(RPJProgramSupport.Specials.BLANKS) && b£q$ds.t$b£qr.ne(RPJProgramSupport.Specials.BLANKS) &&
				çprzq3.ne(RPJProgramSupport.Specials.BLANKS))
		{
			// qCheckr gives the position of the last non-blank, i.e. the used length, and the free
			// space is 297 minus it. Example: 250 used leaves 47, so a 40-character third filter
			// fits; 260 used leaves 37 and it is refused.
			xposqs.eval(£Mub.£przqs.qCheckr(" "));
			xposq3.eval(çprzq3.qCheckr(" "));
			/* spazio libero rimasto nel filtro */
			xposqs.eval(qRPJ.qBox(Integer.valueOf(297)).qMinus(xposqs));
			if(xposq3.le(xposqs))
			{
				if(£Mub.£przqs.ne(RPJProgramSupport.Specials.BLANKS))
				{
					£Mub.£przqs.cat("&", Integer.valueOf(1));
				}

				£Mub.£przqs.cat(çprzq3, Integer.valueOf(1));
			}
			else
			{
				((QIndicator)qRPJ.qIN.get(Integer.valueOf(35))).eval(RPJProgramSupport.Specials.ON);
				paro();
				// Jumping to G9SETL skips storing £przqs back into £przq1/£przq2 and the reset of
				// indicator 35, so the LDA keeps the filter from before the user exit and 35 stays
				// on.
				qRPJ.qJump(TAG.G9SETL);
			}

		}

		((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq1.movel(£Mub.£przqs);
		((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2.move(£Mub.£przqs);
		((QIndicator)qRPJ.qIN.get(Integer.valueOf(35))).eval(RPJProgramSupport.Specials.OFF);
		/* il filtro non sta nella prima parte */
		aaa002.move(((ua3MUB.ua3UDLDA)£Mub.£udlda.get()).£przq2);
		// aaa002 takes the rightmost two positions of £przq2; text there means the filter reaches
		// the end of the second field, and indicator 35, reset just above, is raised again.
		if(aaa002.ne(RPJProgramSupport.Specials.BLANKS))
		{
			((QIndicator)qRPJ.qIN.get(Integer.valueOf(35))).eval(RPJProgramSupport.Specials.ON);
			paro();
		}

		// Target of the jump taken when the third filter does not fit.
		qRPJ.qLabel(TAG.G9SETL);
	}

	/**********************************************************/
	/* Richiama il programma di uscita utente                 */
	/**********************************************************/
	public void exiute()
	    {
		// The exit program is named by ctpute and gets £przqs and w$tist.
		if(exit.b())
		{
			qRPJ.qCall(ctpute.s(), new QData[]{£Mub.£przqs, £mdvto.w$tist});
		}
	}
}
