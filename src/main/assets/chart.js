// Draws the report that OnlineReportsActivity hands over through Android.getJSONData():
// a table of the form {"cols":[{"label":..,"type":..}], "rows":[{"c1":[{"v":..},..]}, ..]}.
// The first column names each row; every numeric column after it is a series.
// Plain canvas drawing, no outside scripts.
var COLOURS = ['#1E88E5', '#43A047', '#FB8C00', '#8E24AA', '#00ACC1', '#E53935', '#6D4C41', '#3949AB'];

function readTable() {
  var data = JSON.parse(Android.getJSONData());
  var cols = data.cols || [];
  var rows = (data.rows || []).map(function (r) {
    if (Array.isArray(r)) return r;
    for (var k in r) if (Array.isArray(r[k])) return r[k];
    return [];
  }).map(function (cells) {
    return cells.map(function (c) { return c && typeof c === 'object' ? c.v : c; });
  });
  return { cols: cols, rows: rows };
}

function numericSeries(t) {
  var s = [];
  for (var i = 1; i < t.cols.length; i++) {
    if (t.rows.every(function (r) { return r[i] === null || r[i] === '' || !isNaN(parseFloat(r[i])); })) s.push(i);
  }
  return s;
}

function num(v) { var n = parseFloat(v); return isNaN(n) ? 0 : n; }

function start() {
  document.getElementById('title').textContent = Android.getTitle();
  var t = readTable();
  if (!t.rows.length) { document.getElementById('empty').style.display = 'block'; return null; }
  return t;
}

function canvas() {
  var c = document.getElementById('chart');
  c.width = Math.max(320, window.innerWidth - 16);
  c.height = 320;
  return c;
}

function legend(t, series) {
  var l = document.getElementById('legend');
  series.forEach(function (col, k) {
    var item = document.createElement('span');
    item.innerHTML = '<i style="background:' + COLOURS[k % COLOURS.length] + '"></i>' + t.cols[col].label;
    l.appendChild(item);
  });
}

function send(c) { Android.sendData(c.toDataURL('image/png')); }

function axes(t, series, kind) {
  var c = canvas(), g = c.getContext('2d');
  var left = 48, bottom = 40, top = 10, w = c.width - left - 10, h = c.height - bottom - top;
  var max = 0;
  t.rows.forEach(function (r) { series.forEach(function (s) { max = Math.max(max, num(r[s])); }); });
  if (max === 0) max = 1;
  g.strokeStyle = '#9E9E9E'; g.fillStyle = '#424242'; g.font = '11px sans-serif';
  g.beginPath(); g.moveTo(left, top); g.lineTo(left, top + h); g.lineTo(left + w, top + h); g.stroke();
  for (var i = 0; i <= 4; i++) {
    var y = top + h - h * i / 4;
    g.fillText(String(Math.round(max * i / 4)), 2, y + 4);
  }
  var slot = w / t.rows.length;
  t.rows.forEach(function (r, i) {
    g.save(); g.translate(left + slot * i + slot / 2, top + h + 12); g.rotate(-0.4);
    g.fillStyle = '#424242'; g.fillText(String(r[0]).substring(0, 12), -20, 6); g.restore();
  });
  series.forEach(function (s, k) {
    var colour = COLOURS[k % COLOURS.length];
    g.fillStyle = colour; g.strokeStyle = colour; g.lineWidth = 2;
    if (kind === 'bar' || kind === 'stick') {
      var bw = kind === 'bar' ? slot * 0.8 / series.length : 3;
      t.rows.forEach(function (r, i) {
        var bh = h * num(r[s]) / max;
        var x = left + slot * i + (kind === 'bar' ? slot * 0.1 + bw * k : slot / 2 + (k - series.length / 2) * 6);
        g.fillRect(x, top + h - bh, bw, bh);
      });
    } else {
      g.beginPath();
      t.rows.forEach(function (r, i) {
        var x = left + slot * i + slot / 2, y = top + h - h * num(r[s]) / max;
        if (i === 0) g.moveTo(x, y); else g.lineTo(x, y);
      });
      g.stroke();
      if (kind === 'area') {
        g.lineTo(left + slot * (t.rows.length - 1) + slot / 2, top + h);
        g.lineTo(left + slot / 2, top + h);
        g.closePath(); g.globalAlpha = 0.3; g.fill(); g.globalAlpha = 1;
      }
    }
  });
  legend(t, series);
  send(c);
}

function pie(t, series) {
  var c = canvas(), g = c.getContext('2d');
  var s = series[0], total = 0;
  t.rows.forEach(function (r) { total += Math.max(0, num(r[s])); });
  var cx = c.width / 2, cy = c.height / 2, rad = Math.min(cx, cy) - 10, a = -Math.PI / 2;
  var l = document.getElementById('legend');
  t.rows.forEach(function (r, i) {
    var part = total ? Math.max(0, num(r[s])) / total : 0, colour = COLOURS[i % COLOURS.length];
    g.beginPath(); g.moveTo(cx, cy); g.arc(cx, cy, rad, a, a + part * 2 * Math.PI); g.closePath();
    g.fillStyle = colour; g.fill(); a += part * 2 * Math.PI;
    var item = document.createElement('span');
    item.innerHTML = '<i style="background:' + colour + '"></i>' + r[0] + ' (' + Math.round(part * 100) + '%)';
    l.appendChild(item);
  });
  send(c);
}

function table(t) {
  var html = '<table><tr>' + t.cols.map(function (c) { return '<th>' + c.label + '</th>'; }).join('') + '</tr>';
  t.rows.forEach(function (r) {
    html += '<tr>' + r.map(function (v) { return '<td>' + (v === null ? '' : v) + '</td>'; }).join('') + '</tr>';
  });
  document.getElementById('table').innerHTML = html + '</table>';
  document.getElementById('chart').style.display = 'none';
}

function draw(kind) {
  var t = start();
  if (!t) return;
  if (kind === 'table') return table(t);
  var series = numericSeries(t);
  if (!series.length) return table(t);
  if (kind === 'pie') pie(t, series); else axes(t, series, kind);
}
