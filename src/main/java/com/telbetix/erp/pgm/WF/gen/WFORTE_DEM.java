/*
 * Fills the workflow files with randomly generated orders and the actions recorded against them.
 * _main first runs imp0, which may delete every existing order and then loads the priority, owner
 * and date lists. It then reads the workflow settings into wfaDs and loads the object list in
 * cosogg, so these lists exist before cosord draws from them. Each cosord pass writes one order
 * header through £Wfb and a random run of actions through £Wfc, moving the shared
 * currentDate/currentTime clock forward from action to action. Last, aggatt walks the action
 * records from the first order created and raises any start time that falls before the previous
 * record's within the same order.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFATTI0F;
import com.telbetix.erp.file.dbf.WF.gen.WFATTI2L;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFIMPE1L;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0F;
import com.telbetix.erp.file.dbf.WF.gen.WFORTE0L;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G60;
import com.telbetix.erp.module.Bua3.gen.ua3G79;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3RND;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.WF.gen.ua3WFB;
import com.telbetix.erp.module.WF.gen.ua3WFC;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "WFORTE_DEM")
public class WFORTE_DEM extends RPJProgram {

	/**
	 * Label set by _main just before it ends.
	 */
	public static enum TAG {
		G9MAIN;
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3G60 £G60;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3WFA £Wfa;
	@Inject
	private ua3WFB £Wfb;
	@Inject
	private ua3WFC £Wfc;
	@Inject
	private ua3G79 £G79;
	@Inject
	private ua3RND £Rnd;
	@Inject
	private ua3RITES £Rites;

	/**
	 * Reads on these files fill the wforte, wfimpe and wfatti record fields, which the methods
	 * then work on. wforter is chained by order number, wfimper is read by order key, and wfattir
	 * is read in sequence and updated.
	 */
	protected transient QKSDataSet<WFORTE0L> wforter;
	protected transient QKSDataSet<WFIMPE1L> wfimper;
	protected transient QKSDataSet<WFATTI2L> wfattir;

	@DataDef(length = 10, value = "WFORTE_DEM")
	private QCharacter programNameField;
	@DataDef(length = 10, value = "WFSRC     ")
	private QCharacter sourceFileName;
	@DataDef(initialized = true)
	private WFATTI0F wfatti;
	@DataDef(initialized = true)
	private WFORTE0F wforte;
	@DataDef(initialized = true)
	private WFIMPE0F wfimpe;
	/**
	 * Scratch list filled by costab, holding at most 30 elements; imp0 copies it into priorityList
	 * and ownerList after each table load.
	 */
	@DataDef(dimension = 30, length = 150)
	private QArray<QCharacter> catList;
	@DataDef(precision = 5, packed = true)
	private QDecimal catCount;
	@DataDef(dimension = 999, length = 150)
	private QArray<QCharacter> priorityList;
	@DataDef(precision = 5, packed = true)
	private QDecimal priorityCount;
	@DataDef(dimension = 999, length = 150)
	private QArray<QCharacter> ownerList;
	@DataDef(precision = 5, packed = true)
	private QDecimal ownerCount;
	@DataDef(dimension = 30, length = 150)
	private QArray<QCharacter> dfrList;
	@DataDef(precision = 5, packed = true)
	private QDecimal dfrCount;
	@DataDef(dimension = 100, length = 15)
	private QArray<QCharacter> oggList;
	@DataDef(precision = 5, packed = true)
	private QDecimal oggCount;
	/**
	 * Holds whole wfimpe record images, 1000 characters each, so that a randomly chosen one can be
	 * copied back into wfimpe.
	 */
	@DataDef(dimension = 30, length = 1000)
	private QArray<QCharacter> impList;
	@DataDef(precision = 5, packed = true)
	private QDecimal impCount;
	@DataDef(dimension = 999, length = 15)
	private QArray<QCharacter> uteList;
	@DataDef(precision = 5, packed = true)
	private QDecimal uteCount;
	@DataDef(length = 5)
	private QCharacter tableCode;
	@DataDef(length = 15)
	private QCharacter codele;
	@DataDef(length = 50)
	private QCharacter aaa050;
	/**
	 * Starts as all *HIVAL; carute treats the first *HIVAL element as the end of the user list
	 * returned by WFUTE_01.
	 */
	@DataDef(dimension = 999, length = 10, value = "*HIVAL")
	private QArray<QCharacter> uteBuffer;
	/**
	 * Receives the 100-character settings element that £Rites returns for workflowType; only
	 * t$wfab is used here.
	 */
	@DataDef(length = 100)
	private WFA$DS wfaDs;
	private Bua3W$DS bua3wDs;
	/**
	 * Order number of the first order written in this run, blank until then; aggatt starts its
	 * pass there.
	 */
	@DataDef(length = 10)
	private QCharacter priorOrder;
	/**
	 * Running clock: each cosord resets it from £Mub, and each dicazi moves it forward and stamps
	 * it on the action.
	 */
	@DataDef(precision = 8, packed = true)
	private QDecimal currentDate;
	@DataDef(precision = 6, packed = true)
	private QDecimal currentTime;
	@DataDef(precision = 5, packed = true)
	private QDecimal ordCount;
	@DataDef(precision = 11, packed = true)
	private QDecimal ordIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal impIndex;
	@DataDef(precision = 15, scale = 5, packed = true)
	private QDecimal avzValue;
	@DataDef(length = 10)
	private QCharacter oldOrder;
	@DataDef(precision = 11, packed = true)
	private QDecimal aggIndex;
	@DataDef(length = 5)
	private QCharacter paramInt;
	@DataDef(length = 10)
	private QCharacter paramType;
	@DataDef(precision = 5, packed = true)
	private QDecimal orderTotal;
	@DataDef(length = 10)
	private QCharacter workflowType;
	@DataDef(length = 10)
	private QCharacter keyOrder;
	@DataDef(length = 10)
	private QCharacter userCode;
	@DataDef(precision = 11, packed = true)
	private QDecimal deleteIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal catIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal mainIndex;

	/**
	 * Entry parameters, bound in this order; £inizi turns paramInt into orderTotal and, when
	 * £pdspr is 2, takes paramType as the workflow type.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { this.paramInt, this.paramType };
	}

	@Main
	public void _main() {
		this.imp0();
		this.priorOrder.clear();
		// Looks up element workflowType in table "WFA". Indicator 35 then decides: off copies
		// £ritli into wfaDs, on clears wfaDs, which leaves t$wfab blank for cosogg and inzord.
		this.£Rites.£ritst.eval("WFA");
		this.£Rites.£ritel.eval(this.workflowType);
		this.£Rites.£rites();
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.wfaDs.eval(this.£Rites.£ritli);
		}
		if (this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			this.wfaDs.clear();
		}
		this.cosogg();
		// One cosord per value from 1 to orderTotal; each pass creates one order header.
		this.mainIndex.eval(1);
		while (this.qRPJ.qRunnable() && this.mainIndex.le(this.orderTotal)) {
			this.cosord();
			this.mainIndex.plus(1);
		}
		// Runs only after every order exists, so it sees all the actions written in this run.
		this.aggatt();
		this.qRPJ.qLabel(TAG.G9MAIN);
		this.qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/**
	 * Builds one order and its actions. inzord runs first so that wforte.f1nord holds the new
	 * order's key. Then up to ordCount actions are tried, and each one picks a random eligible
	 * wfimpe record and a random user for it.
	 */
	public void cosord() {
		this.currentDate.eval(this.£Mub.£inzds.£udsmg);
		this.currentTime.eval(this.£Mub.£inzds.£utime);
		this.inzord();
		this.£Rnd.£rndfu.eval("GEN");
		this.£Rnd.£rndme.eval("MT2");
		// ordCount is drawn with bounds 1 and 20. Any of the three breaks below ends the order's
		// actions early.
		this.£Rnd.£rndp1.eval(1);
		this.£Rnd.£rndp2.eval(20);
		this.£Rnd.£rnd();
		this.ordCount.eval(this.£Rnd.£rndva);
		this.ordIndex.eval(1);
		while (this.qRPJ.qRunnable() && this.ordIndex.le(this.ordCount)) {
			// The header is chained again on every pass; once f1live is above "2", no more actions
			// are added to this order.
			this.wforter.chain(this.wforte.f1nord);
			if (this.wforte.f1live.gt("2")) {
				break;
			}
			this.carimp();
			// carimp rebuilds the list on each pass, and an order with no eligible records ends
			// here.
			if (this.impCount.eq(0)) {
				break;
			}
			this.£Rnd.£rndfu.eval("GEN");
			this.£Rnd.£rndme.eval("MT2");
			this.£Rnd.£rndp1.eval(1);
			this.£Rnd.£rndp2.eval(this.impCount);
			this.£Rnd.£rnd();
			// £rndva picks the index, which is bounded by impCount, and the whole stored record
			// image is copied back into wfimpe for carute, sceazi and dicazi.
			this.wfimpe.eval((QString) this.impList.get(this.£Rnd.£rndva));
			this.carute();
			if (this.uteCount.eq(0)) {
				break;
			}
			this.£Rnd.£rndfu.eval("GEN");
			this.£Rnd.£rndme.eval("MT2");
			this.£Rnd.£rndp1.eval(1);
			this.£Rnd.£rndp2.eval(this.uteCount);
			this.£Rnd.£rnd();
			this.userCode.eval((QString) this.uteList.get(this.£Rnd.£rndva));
			this.sceazi();
			this.dicazi();
			this.ordIndex.plus(1);
		}
	}

	/**
	 * Writes a new order header through £Wfb. It first issues CLEAR with the company from £B£, the
	 * current workflow type and a blank order number. It then fills the wforte fields with random
	 * picks and issues WRI.
	 */
	public void inzord() {
		this.£Wfb.£wfbdi.£wfbaz.eval(this.£B£.b£2$ds.££b£2a);
		this.£Wfb.£wfbdi.£wfbtw.eval(this.workflowType);
		this.£Wfb.£wfbdi.£wfbno.eval(RPJProgramSupport.Specials.BLANKS);
		this.£Wfb.£wfbfu.movel("CLEAR", true);
		this.£Wfb.£wfbme.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.£Wfb.£wfb();
		// The object type and code are set only when cosogg returned at least one entry.
		if (this.oggCount.ne(0)) {
			this.wforte.f1tpma.eval(this.wfaDs.t$wfab);
			this.£Rnd.£rndfu.eval("GEN");
			this.£Rnd.£rndme.eval("MT2");
			this.£Rnd.£rndp1.eval(1);
			this.£Rnd.£rndp2.eval(this.oggCount);
			this.£Rnd.£rnd();
			this.wforte.f1cdma.eval((QString) this.oggList.get(this.£Rnd.£rndva));
		}
		this.wforte.f1tpow.eval("TAB£U");
		this.£Rnd.£rndfu.eval("GEN");
		this.£Rnd.£rndme.eval("MT2");
		this.£Rnd.£rndp1.eval(1);
		this.£Rnd.£rndp2.eval(this.ownerCount);
		this.£Rnd.£rnd();
		this.wforte.f1cdow.eval((QString) this.ownerList.get(this.£Rnd.£rndva));
		this.£Rnd.£rndfu.eval("GEN");
		this.£Rnd.£rndme.eval("MT2");
		this.£Rnd.£rndp1.eval(1);
		this.£Rnd.£rndp2.eval(this.priorityCount);
		this.£Rnd.£rnd();
		this.wforte.f1prio.eval((QString) this.priorityList.get(this.£Rnd.£rndva));
		this.£Rnd.£rndfu.eval("GEN");
		this.£Rnd.£rndme.eval("MT2");
		this.£Rnd.£rndp1.eval(1);
		this.£Rnd.£rndp2.eval(this.dfrCount);
		this.£Rnd.£rnd();
		// The chosen dfrList entry is converted by £Tnu with type "A" into the numeric f1dfri.
		this.£Tnu.£tnutp.movel("A");
		this.£Tnu.£tn.movea(this.dfrList, this.£Rnd.£rndva);
		this.£Tnu.£tnu();
		this.wforte.f1dfri.eval(this.£Tnu.£tnunr);
		// After this write, wforte.f1nord is used as the order key by cosord and below.
		this.£Wfb.£wfbfu.movel("WRI", true);
		this.£Wfb.£wfbme.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.£Wfb.£wfb();
		// Only the first order of the run is kept, so aggatt starts at the lowest point reached by
		// this run.
		if (this.priorOrder.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.priorOrder.eval(this.wforte.f1nord);
		}
	}

	/**
	 * Collects the wfimpe records of the current order. A record is kept only when f2live is not
	 * above "2" and f2stim lies between "2" and "4" as a character comparison. For example, f2stim
	 * "3" with f2live "1" is kept, while f2stim "5" is skipped.
	 */
	public void carimp() {
		this.impCount.eval(0);
		this.impList.clear();
		this.keyOrder.eval(this.wforte.f1nord);
		this.wfimper.setll(this.keyOrder);
		this.impIndex.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.wfimper.reade(this.keyOrder);
			if (this.qRPJ.qEof(this.wfimper).b()) {
				break;
			}
			if (this.wfimpe.f2live.gt("2") || this.wfimpe.f2stim.lt("2") || this.wfimpe.f2stim.gt("4")) {
				this.impIndex.plus(1);
				continue;
			}
			this.impCount.plus(1);
			this.impList.get(this.impCount).eval(this.wfimpe);
			this.impIndex.plus(1);
		}
	}

	/**
	 * Asks program WFUTE_01 for the users of the current wfimpe record (method "LIS", type "F2",
	 * keyed by f2timp and f2impe) and copies them into uteList.
	 */
	public void carute() {
		this.uteCount.eval(0);
		this.uteList.clear();
		this.£Uib.£uibds.£uibme.eval("LIS");
		this.£Uib.£uibds.£uibt1.eval("F2");
		this.£Uib.£uibds.£uibp1.eval(this.wfimpe.f2timp);
		this.£Uib.£uibds.£uibk1.eval(this.wfimpe.f2impe);
		this.qRPJ.qCall("WFUTE_01", new QData[] { this.£Uib.£uibds }, this.qRPJ.qIN.get(37));
		this.uteBuffer.movea(this.£Uib.£uibds.£uibd1, true);
		// Counts up to the first *HIVAL element. With the buffer holding A, B, *HIVAL, entries 1
		// and 2 are copied, the scan stops at 3, and uteCount is lowered to 2.
		this.uteCount.eval(1);
		while (this.qRPJ.qRunnable()) {
			if (this.uteBuffer.get(this.uteCount).eq(RPJProgramSupport.Specials.HIVAL)) {
				if (this.uteCount.ne(0)) {
					this.uteCount.minus(1);
				}
				break;
			}
			this.uteList.get(this.uteCount).eval((QString) this.uteBuffer.get(this.uteCount));
			this.uteCount.plus(1);
		}
	}

	/**
	 * Chooses the £wfcme method from f2stim and f2fl06. Status "2" always gives DIT. Status "3" or
	 * "4" gives DIT when f2fl06 is "1" and PRC otherwise. Any other status leaves the previous
	 * value, but carimp admits only "2" to "4". dicazi blanks the method before its WRI, so this
	 * choice is in effect only for dicazi's CLEAR call.
	 */
	public void sceazi() {
		if (this.wfimpe.f2stim.eq("2")) {
			this.£Wfc.£wfcme.eval("DIT");
		} else if (this.wfimpe.f2stim.eq("3")) {
			if (this.wfimpe.f2fl06.eq("1")) {
				this.£Wfc.£wfcme.eval("DIT");
			} else {
				this.£Wfc.£wfcme.eval("PRC");
			}
		} else if (this.wfimpe.f2stim.eq("4")) {
			if (this.wfimpe.f2fl06.eq("1")) {
				this.£Wfc.£wfcme.eval("DIT");
			} else {
				this.£Wfc.£wfcme.eval("PRC");
			}
		}
	}

	/**
	 * Writes one action for the chosen record and user. £Wfc is cleared for f2impe, then the clock
	 * is advanced by a random amount through £G79, and the new date and time become both the start
	 * and last-update stamps of the wfatti record written by WRI.
	 */
	public void dicazi() {
		this.£Wfc.£wfcdi.£wfcim.eval(this.wfimpe.f2impe);
		this.£Wfc.£wfcfu.eval("CLEAR");
		this.£Wfc.£wfclc.eval("");
		this.£Wfc.£wfc();
		this.£Rnd.£rndfu.eval("GEN");
		this.£Rnd.£rndme.eval("MT2");
		this.£Rnd.£rndp1.eval(1);
		this.£Rnd.£rndp2.eval(240);
		this.£Rnd.£rnd();
		// The draw, bounded by 1 and 240, is divided by ten, so 137 becomes 13.7; this is the
		// amount passed to £G79.
		this.avzValue.eval(this.£Rnd.£rndva);
		this.avzValue.eval(this.avzValue.d() / 10.0);
		this.£G79.£g79fu.eval("CAL");
		this.£G79.£g79me.eval("LAV");
		this.£G79.£g79di.£g79if.eval("222");
		this.£G79.£g79di.£g79ia.eval(this.currentDate);
		this.£G79.£g79di.£g79ib.eval(this.currentTime);
		this.£G79.£g79di.£g79ie.eval(this.avzValue);
		this.£G79.£g79();
		// The computed date and time replace the clock, so later actions in the same order are
		// stamped later.
		this.currentDate.eval(this.£G79.£g79do.£g79oc);
		this.currentTime.eval(this.£G79.£g79do.£g79od);
		this.wfatti.f4dtin.eval(this.currentDate);
		this.wfatti.f4orin.eval(this.currentTime);
		this.wfatti.f4dtag.eval(this.currentDate);
		this.wfatti.f4orag.eval(this.currentTime);
		this.wfatti.f4rise.eval(this.userCode);
		this.£Wfc.£wfcfu.eval("WRI");
		this.£Wfc.£wfcme.eval(RPJProgramSupport.Specials.BLANKS);
		this.£Wfc.£wfclc.eval("");
		this.£Wfc.£wfc();
	}

	/**
	 * Makes start times non-decreasing within each order. Reading starts at priorOrder but uses
	 * read() without a key, so it continues through every following record to end of file.
	 */
	public void aggatt() {
		this.oldOrder.clear();
		this.keyOrder.eval(this.priorOrder);
		this.wfattir.setll(this.priorOrder);
		this.aggIndex.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.wfattir.read();
			if (this.qRPJ.qEof(this.wfattir).b()) {
				break;
			}
			// At each new order the carried date and time are zeroed, so the first record of each
			// order keeps its own stamp.
			if (this.oldOrder.ne(this.wfatti.f4nord)) {
				this.currentDate.clear();
				this.currentTime.clear();
				this.oldOrder.eval(this.wfatti.f4nord);
			}
			// If a record starts before the one read just before it, both its start and
			// last-update stamps are raised to that record's start. For example, 093000 following
			// 100000 on the same date becomes 100000, and the record is updated.
			if (this.wfatti.f4dtin.lt(this.currentDate) || this.wfatti.f4dtin.eq(this.currentDate) && this.wfatti.f4orin.lt(this.currentTime)) {
				this.wfatti.f4dtin.eval(this.currentDate);
				this.wfatti.f4orin.eval(this.currentTime);
				this.wfatti.f4dtag.eval(this.currentDate);
				this.wfatti.f4orag.eval(this.currentTime);
				this.wfattir.update();
			}
			this.currentDate.eval(this.wfatti.f4dtin);
			this.currentTime.eval(this.wfatti.f4orin);
			this.aggIndex.plus(1);
		}
	}

	/**
	 * Sets the run parameters. When £pdspr is 1 or more, paramInt is converted by £Tnu into
	 * orderTotal; a result of 0 is raised to 1. The workflow type is paramType only when £pdspr is
	 * 2 and "ESE_001" otherwise.
	 */
	public void £inizi() {
		if (this.£Mub.£mu_£pds_1.£pdspr.ge(1)) {
			this.£Tnu.£tnutp.movel("A");
			this.£Tnu.£tn.movea(this.paramInt);
			this.£Tnu.£tnu();
			this.orderTotal.eval(this.£Tnu.£tnunr);
		}
		if (this.orderTotal.eq(0)) {
			this.orderTotal.eval(1);
		}
		this.workflowType.clear();
		if (this.£Mub.£mu_£pds_1.£pdspr.eq(2)) {
			this.workflowType.eval(this.paramType);
		} else {
			this.workflowType.eval("ESE_001");
		}
		this.userCode.clear();
	}

	public void imp0() {
		// Only when qBox("A") equals "B", every wforte record is read from the lowest key and
		// deleted through £Wfb using its own company, workflow type and order number.
		if (this.qRPJ.qBox("A").eq("B")) {
			this.wforter.setll(RPJProgramSupport.Specials.LOVAL);
			this.deleteIndex.eval(1);
			while (this.qRPJ.qRunnable()) {
				this.wforter.read();
				if (this.qRPJ.qEof(this.wforter).b()) {
					break;
				}
				this.£Wfb.£wfbfu.movel("DEL", true);
				this.£Wfb.£wfbme.movel(RPJProgramSupport.Specials.BLANKS, true);
				this.£Wfb.£wfbdi.£wfbaz.movel(this.wforte.f1azie, true);
				this.£Wfb.£wfbdi.£wfbtw.movel(this.wforte.f1tiwf, true);
				this.£Wfb.£wfbdi.£wfbno.movel(this.wforte.f1nord, true);
				this.£Wfb.£wfb();
				this.deleteIndex.plus(1);
			}
		}
		// costab is run twice with catList reused as scratch: table "B§A" gives the priority list
		// and table "B£U" gives the owner list.
		this.tableCode.eval("B§A");
		this.costab();
		this.priorityList.eval(this.catList);
		this.priorityCount.eval(this.catCount);
		this.tableCode.eval("B£U");
		this.costab();
		this.ownerList.eval(this.catList);
		this.ownerCount.eval(this.catCount);
		// £G60 is asked for up to 30 entries of type "D8" with parameter "*YYMD"; the £g60qt value
		// after the call is taken as the number of entries returned.
		this.£G60.£g60pg.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G60.£g60fu.eval("CAR");
		this.£G60.£g60me.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G60.£g60t1.eval("D8");
		this.£G60.£g60p1.eval("*YYMD");
		this.£G60.£g60k1.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G60.£g60k4.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G60.£g60qt.eval(30);
		this.£G60.£g60();
		this.dfrList.movel(this.£G60.£60c);
		this.dfrCount.eval(this.£G60.£g60qt);
	}

	/**
	 * Reads every element of table tableCode through £Rites until indicator 35 comes on, and keeps
	 * them in catList.
	 */
	public void costab() {
		this.catList.clear();
		this.catCount.clear();
		this.£Rites.£ritst.eval(this.tableCode);
		this.£Rites.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		// "P" is used for the first call; each later call is switched to "L" so it returns the
		// following element.
		this.£Rites.£ritrs.movel("P");
		this.catIndex.eval(1);
		while (this.qRPJ.qRunnable()) {
			this.£Rites.£rites();
			if (this.qRPJ.qIN.get(35).b()) {
				break;
			}
			// At most qElem(catList) elements, which is 30, are stored; any further elements are
			// still read, but they are dropped.
			if (this.catCount.lt(this.qRPJ.qElem(this.catList))) {
				this.catCount.plus(1);
				this.catList.get(this.catCount).eval(this.£Rites.£ritel);
				this.£Rites.£ritrs.movel("L");
				this.catIndex.plus(1);
				continue;
			}
			this.£Rites.£ritrs.movel("L");
			this.catIndex.plus(1);
		}
	}

	/**
	 * Loads up to 100 objects into oggList through £G60, using characters 1-2 of t$wfab as the
	 * type and characters 3-12 as the parameter; £g60qt after the call is the count.
	 */
	public void cosogg() {
		this.£G60.£g60pg.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G60.£g60fu.eval("CAR");
		this.£G60.£g60me.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G60.£g60t1.eval(this.wfaDs.t$wfab.qSubst(1, 2));
		this.£G60.£g60p1.eval(this.wfaDs.t$wfab.qSubst(3, 10));
		this.£G60.£g60k1.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G60.£g60k4.eval(RPJProgramSupport.Specials.BLANKS);
		this.£G60.£g60qt.eval(100);
		this.£G60.£g60();
		this.oggList.movel(this.£G60.£60c);
		this.oggCount.eval(this.£G60.£g60qt);
	}

	/**
	 * Layout of the 100-character settings element, with each field at a fixed 1-based position;
	 * positions 35-45 and 97-100 are left unmapped.
	 */
	public static class WFA$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter t$wfaa;
		@DataDef(length = 12)
		@Overlay(position = 4)
		public QCharacter t$wfab;
		@DataDef(length = 12)
		@Overlay(position = 16)
		public QCharacter t$wfac;
		@DataDef(length = 5)
		@Overlay(position = 28)
		public QCharacter t$wfad;
		@DataDef(length = 1)
		@Overlay(position = 33)
		public QCharacter t$wfae;
		@DataDef(length = 1)
		@Overlay(position = 34)
		public QCharacter t$wfat;
		@DataDef(length = 3)
		@Overlay(position = 46)
		public QCharacter t$wfaf;
		@DataDef(length = 10)
		@Overlay(position = 49)
		public QCharacter t$wfag;
		@DataDef(length = 3)
		@Overlay(position = 59)
		public QCharacter t$wfah;
		@DataDef(length = 15)
		@Overlay(position = 62)
		public QCharacter t$wfai;
		@DataDef(length = 1)
		@Overlay(position = 77)
		public QCharacter t$wfaj;
		@DataDef(precision = 9, scale = 4)
		@Overlay(position = 78)
		public QDecimal t$wfak;
		@DataDef(length = 1)
		@Overlay(position = 87)
		public QCharacter t$wfal;
		@DataDef(length = 2)
		@Overlay(position = 88)
		public QCharacter t$wfam;
		@DataDef(length = 1)
		@Overlay(position = 90)
		public QCharacter t$wfan;
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter t$wfao;
		@DataDef(length = 1)
		@Overlay(position = 92)
		public QCharacter t$wfap;
		@DataDef(precision = 2)
		@Overlay(position = 93)
		public QDecimal t$wfaq;
		@DataDef(length = 1)
		@Overlay(position = 95)
		public QCharacter t$wfar;
		@DataDef(length = 1)
		@Overlay(position = 96)
		public QCharacter t$wfas;
	}

	/**
	 * Ten-character layout made of six fields covering positions 1 to 10.
	 */
	public static class Bua3W$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$b£w1;
		@DataDef(length = 2)
		@Overlay(position = 2)
		public QCharacter t$b£w2;
		@DataDef(length = 2)
		@Overlay(position = 4)
		public QCharacter t$b£w3;
		@DataDef(length = 2)
		@Overlay(position = 6)
		public QCharacter t$b£w4;
		@DataDef(length = 2)
		@Overlay(position = 8)
		public QCharacter t$b£w5;
		@DataDef(length = 1)
		@Overlay(position = 10)
		public QCharacter t$b£w6;
	}
}
