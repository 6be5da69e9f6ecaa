/*
 * Holds one item's title, summary, count, weight, scale and rank in public fields that callers may
 * change.
 */
package app.model;

public class ItemRecord {

	public String title;
	public String summary;
	public int count;
	public float weight;
	public float scale;
	public int rank;

	/**
	 * Stores each argument unchanged, with no checks on nulls or ranges.
	 */
	public ItemRecord(String title, String summary, int count, float weight, float scale, int rank) {
		this.title = title;
		this.summary = summary;
		this.count = count;
		this.weight = weight;
		this.scale = scale;
		this.rank = rank;
	}
}
