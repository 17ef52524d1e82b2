package com.telbetix.erp.module.XX.gen;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.GM.gen.GMQUAN0F;
import com.telbetix.erp.file.dbf.GM.gen.GMTRAN0F;
import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;
import com.telbetix.erp.module.Bua3.gen.ProgramRecords;
import com.telbetix.erp.module.Bua3.gen.ua3G08;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDatabase;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £GNF: whether stock movements make the stock of an item negative. The movement is the program's
 * stock transaction (GMTRAN0F: reason mçcamo, warehouse mçcdmg, item mçarti, quantity £gnfqt or,
 * when that is 0, mçqtum). Its reason is an element of set GMC of the tables file: only a reason
 * that unloads (`-` at position 24) can make it negative, its stock type and sub-type (positions 11
 * and 13) choosing the stock records. The stock is the sum of GMQUAN0F's gçqtgz for the item and
 * warehouse. SING checks one movement; INIZ begins a group with its first item, RIGA adds one,
 * FINE checks the group (the quantities of one item and warehouse added up). Negative: £gnfrt "1"
 * and 35 on; method PRES also lists the items that go negative (window of £G08). Another function:
 * BAS0009 of MSGBA.
 */
public class ua3GNF {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3G08 £G08;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	/** The stock transaction of the program that holds the module. */
	private GMTRAN0F gmtran;

	@DataDef(length = 10)
	public QCharacter £gnffu;
	@DataDef(length = 10)
	public QCharacter £gnfme;
	@DataDef(precision = 11, scale = 3)
	public QDecimal £gnfqt;
	@DataDef(length = 1)
	public QCharacter £gnfrt;
	@DataDef(length = 7)
	public QCharacter £gnfms;
	@DataDef(length = 10)
	public QCharacter £gnffi;

	/** The group's unloads: stock key (item, warehouse, type, sub-type) and quantity. */
	private final Map<List<String>, BigDecimal> group = new LinkedHashMap<>();

	public void £gnf() {
		// The results are cleared on every call, so INIZ and RIGA return them blank.
		£gnfrt.clear();
		£gnfms.clear();
		£gnffi.clear();
		List<String> negative = new ArrayList<>();
		switch (£gnffu.s().trim()) {
		case "SING":
			// SING throws away any group still being built between INIZ and FINE.
			group.clear();
			add();
			negative = check();
			group.clear();
			break;
		case "INIZ":
			group.clear();
			add();
			break;
		case "RIGA":
			add();
			break;
		case "FINE":
			// FINE without INIZ checks whatever the group holds; an empty group finds nothing
			// negative.
			negative = check();
			group.clear();
			break;
		default:
			£gnfms.eval("BAS0009");
			£gnffi.eval("MSGBA");
			qRPJ.qIN.get(35).eval(true);
			// This returns early so that the line at the end does not switch 35 off again.
			return;
		}
		if (!negative.isEmpty()) {
			£gnfrt.eval("1");
			if (£gnfme.eq("PRES"))
				present(negative);
		}
		// INIZ and RIGA always end with 35 off.
		qRPJ.qIN.get(35).eval(!negative.isEmpty());
	}

	/** The program's movement into the group when its reason unloads. */
	private void add() {
		ProgramRecords.take(ProgramRecords.program(qRPJ), gmtran);
		tabel.chain(new QCharacter[] { QCharacter.of("GMC"), QCharacter.of(gmtran.mçcamo.s().trim()) }, missing);
		// The free data is padded to 100 so that position 24 and positions 11-14 can be read from
		// short data. A missing element stays "" and the movement is skipped.
		String free = missing.b() ? "" : String.format("%-100s", tabel.get().ttlibe.s());
		if (free.isEmpty() || free.charAt(23) != '-')
			return;
		// A zero £gnfqt falls back to the movement's own quantity.
		BigDecimal quantity = BigDecimal.valueOf(£gnfqt.d() != 0 ? £gnfqt.d() : gmtran.mçqtum.d());
		// The type is positions 11-12 and the sub-type 13-14, each trimmed; blank ones widen the
		// stock sum below.
		List<String> key = List.of(gmtran.mçarti.s().trim(), gmtran.mçcdmg.s().trim(), free.substring(10, 12).trim(),
				free.substring(12, 14).trim());
		// Unloads with the same key add up: 3 and 4 of one item, warehouse and type are checked as
		// 7 against the stock, once.
		group.merge(key, quantity, BigDecimal::add);
	}

	/** The group's items whose stock less their unloads is below 0 (item, warehouse, stock, quantity). */
	private List<String> check() {
		List<String> negative = new ArrayList<>();
		for (Map.Entry<List<String>, BigDecimal> unload : group.entrySet()) {
			BigDecimal stock = stock(unload.getKey());
			// A stock of 5 against unloads of 7 leaves -2 and is listed. A stock that ends at
			// exactly 0 is not.
			if (stock.subtract(unload.getValue()).signum() < 0)
				negative.add(String.format("%-15s %-3s %15s %15s", unload.getKey().get(0), unload.getKey().get(1),
						stock.stripTrailingZeros().toPlainString(), unload.getValue().stripTrailingZeros().toPlainString()));
		}
		return negative;
	}

	private static BigDecimal stock(List<String> key) {
		QDatabase.ensureTable("GMQUAN0F");
		// A blank type or sub-type drops its condition, so the sum takes in every type or
		// sub-type.
		String sql = "SELECT SUM(" + QDatabase.column("gçqtgz") + ") FROM " + QDatabase.table(GMQUAN0F.class) + " WHERE "
				+ QDatabase.column("gçarti") + " = ? AND " + QDatabase.column("gçcdmg") + " = ?"
				+ (key.get(2).isEmpty() ? "" : " AND " + QDatabase.column("gçtigc") + " = ?")
				+ (key.get(3).isEmpty() ? "" : " AND " + QDatabase.column("gçsogc") + " = ?");
		// The values must follow the order of the placeholders: item, warehouse, then only the
		// codes that are not blank.
		List<Object> values = new ArrayList<>(key.subList(0, 2));
		for (String code : key.subList(2, 4))
			if (!code.isEmpty())
				values.add(code);
		try (PreparedStatement s = QDatabase.connection().prepareStatement(sql)) {
			for (int i = 0; i < values.size(); i++)
				s.setObject(i + 1, values.get(i));
			try (ResultSet rs = s.executeQuery()) {
				// SUM over no rows gives NULL, which counts as a stock of 0.
				BigDecimal sum = rs.next() ? rs.getBigDecimal(1) : null;
				return sum == null ? BigDecimal.ZERO : sum;
			}
		} catch (SQLException e) {
			// The SQL text goes into the message along with the driver's error.
			throw new IllegalStateException(e.getMessage() + ": " + sql, e);
		}
	}

	private void present(List<String> negative) {
		£G08.£g08fu.eval("01");
		£G08.£g08me.eval("C");
		£G08.£g08mo.eval("A");
		£G08.£g08in.eval("Articoli con giacenza negativa");
		£G08.£g08te.eval(String.format("%-15s %-3s %15s %15s", "Articolo", "Mag", "Giacenza", "Quantità"));
		£G08.£08a.clear();
		// Lines beyond the window's capacity are dropped. The window's rows are numbered from 1.
		for (int i = 0; i < negative.size() && i < £G08.£08a.capacity(); i++)
			£G08.£08a.get(i + 1).eval(negative.get(i));
		£G08.£g08();
	}
}
